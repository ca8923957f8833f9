package app.galtemex;

import android.view.View;

/**
 * Click listener that intentionally does nothing.
 */
public final class WfhNoOpClickListener implements View.OnClickListener {
    /**
     * Has no state, so one shared instance serves every caller.
     */
    public static final WfhNoOpClickListener INSTANCE = new WfhNoOpClickListener();

    @Override
    public final void onClick(View view) {
    }
}
