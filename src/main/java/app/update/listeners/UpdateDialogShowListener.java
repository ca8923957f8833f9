/*
 * Styles the update dialog's positive button once the dialog is shown. It does this in onShow
 * because AlertDialog.getButton returns null before the dialog is shown. The colorPrimaryDark text
 * color is applied only on API 23 and above, while the bold typeface is applied on every version.
 * A null dialog or button skips that step without error.
 */
package app.update.listeners;

import android.content.DialogInterface;
import android.graphics.Typeface;
import android.os.Build;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;

import com.belmetor.beltalix.R;
import com.belmetor.beltalix.update.UpdateActivity;

import kotlin.jvm.internal.Intrinsics;

public final class UpdateDialogShowListener implements DialogInterface.OnShowListener {
    public final UpdateActivity activity;

    public UpdateDialogShowListener(UpdateActivity updateActivity) {
        this.activity = updateActivity;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        UpdateActivity updateActivity = this.activity;
        Intrinsics.checkNotNullParameter(updateActivity, "this$0");
        // Context.getColor(int) exists only from API 23, so older devices keep the default button
        // color.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            AlertDialog alertDialog = updateActivity.updateDialog;
            Button button2 = alertDialog == null ? null : alertDialog.getButton(DialogInterface.BUTTON_POSITIVE);
            if (button2 != null) {
                button2.setTextColor(updateActivity.getColor(R.color.colorPrimaryDark));
            }
        }
        // The dialog is read again here because the color block above runs only on newer versions,
        // and the bold style must still apply on older ones.
        AlertDialog alertDialog2 = updateActivity.updateDialog;
        Button button = null;
        if (alertDialog2 != null) {
            button = alertDialog2.getButton(DialogInterface.BUTTON_POSITIVE);
        }
        if (button != null) {
            button.setTypeface(Typeface.DEFAULT_BOLD);
        }
    }
}
