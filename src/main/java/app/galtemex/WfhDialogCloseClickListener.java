/*
 * Handles a close tap by dismissing the dialog currently held in the activity's dialog field.
 */
package app.galtemex;

import android.app.Dialog;
import android.view.View;

import com.belmetor.beltalix.galteMex.GalteMexActivity;

public final class WfhDialogCloseClickListener implements View.OnClickListener {
    public final GalteMexActivity activity;

    public WfhDialogCloseClickListener(GalteMexActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        Dialog dialog = this.activity.dialog;
        // The dialog field is read at click time and may be null, for example if no dialog has
        // been created yet. Null is skipped instead of throwing.
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
