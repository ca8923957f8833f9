/*
 * Click handler whose onClick does nothing; the static INSTANCE lets callers share one object.
 */
package app.job;

import android.view.View;

public final class EmptyClickListener implements View.OnClickListener {
    public static final EmptyClickListener INSTANCE =
            new EmptyClickListener();
    public EmptyClickListener() {
    }

    @Override
    public final void onClick(View it) {
    }
}
