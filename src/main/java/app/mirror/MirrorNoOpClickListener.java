/*
 * A click listener that does nothing, shared as a single instance, so a view can be made to ignore
 * taps.
 */
package app.mirror;

import android.view.View;

public final class MirrorNoOpClickListener implements View.OnClickListener {
    public static final MirrorNoOpClickListener instance = new MirrorNoOpClickListener();

    @Override
    public final void onClick(View view) {
    }
}
