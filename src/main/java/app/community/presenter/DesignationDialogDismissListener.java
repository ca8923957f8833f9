/*
 * Hides the activity's designation upload dialog whenever a dialog this listener is attached to is
 * dismissed.
 */
package app.community.presenter;

import android.app.Dialog;
import android.content.DialogInterface;

import com.belmetor.beltalix.community.CommunityPostActivity;

public final class DesignationDialogDismissListener implements Dialog.OnDismissListener {
    public final CommunityPostActivity activity;

    public DesignationDialogDismissListener(CommunityPostActivity communityPostActivity) {
        this.activity = communityPostActivity;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        // The dialog is looked up on the activity at dismiss time, and hide rather than dismiss
        // leaves it able to be shown again.
        Dialog dialog = this.activity.uploaDesignationDialog;
        dialog.hide();
    }
}
