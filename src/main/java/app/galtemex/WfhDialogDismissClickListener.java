/*
 * Handles a tap by dismissing the activity's current dialog; its behaviour is identical to
 * WfhDialogCloseClickListener.
 */
package app.galtemex;

import android.app.Dialog;
import android.view.View;

import com.belmetor.beltalix.galteMex.GalteMexActivity;

public final class WfhDialogDismissClickListener implements View.OnClickListener {
    public final GalteMexActivity activity;

    public WfhDialogDismissClickListener(GalteMexActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // The field is read at tap time and may be null, so the null check avoids a
        // NullPointerException when no dialog exists.
        Dialog dialog = this.activity.dialog;
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
