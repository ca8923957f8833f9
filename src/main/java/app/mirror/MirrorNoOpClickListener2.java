/*
 * One shared, stateless instance, so any view can be given a click handler that swallows its taps.
 */
package app.mirror;

import android.view.View;

// Click listener that does nothing
public final class MirrorNoOpClickListener2 implements View.OnClickListener {
    public static final MirrorNoOpClickListener2 instance = new MirrorNoOpClickListener2();

    @Override
    public final void onClick(View view) {
    }
}
