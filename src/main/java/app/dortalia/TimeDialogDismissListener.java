/*
 * Closes the activity's time dialog when its button is tapped.
 */
package app.dortalia;

import android.app.Dialog;
import android.view.View;

import com.belmetor.beltalix.dortalia.DortaLiaActivity;

import kotlin.jvm.internal.Intrinsics;

public final class TimeDialogDismissListener implements View.OnClickListener {
    public final DortaLiaActivity activity;

    public TimeDialogDismissListener(DortaLiaActivity dortaLiaActivity) {
        this.activity = dortaLiaActivity;
    }

    public final void onClick(View view) {
        DortaLiaActivity dortaLiaActivity = this.activity;
        Intrinsics.checkNotNullParameter(dortaLiaActivity, "this$0");
        // timeCloseDialog must be assigned before this runs. If it is still null, an
        // UninitializedPropertyAccessException is thrown instead of a dismissal, so this branch
        // never returns normally.
        Dialog dialog = dortaLiaActivity.timeCloseDialog;
        if (dialog != null) {
            dialog.dismiss();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("timeCloseDialog");
            throw null;
        }
    }
}
