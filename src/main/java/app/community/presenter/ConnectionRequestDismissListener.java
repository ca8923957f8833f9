/*
 * Hides the activity's connection request dialog whenever a dialog this listener is attached to is
 * dismissed.
 */
package app.community.presenter;

import android.app.Dialog;
import android.content.DialogInterface;

import com.belmetor.beltalix.community.CommunityPostActivity;

public final class ConnectionRequestDismissListener implements Dialog.OnDismissListener {
    public final CommunityPostActivity activity;

    public ConnectionRequestDismissListener(CommunityPostActivity communityPostActivity) {
        this.activity = communityPostActivity;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        // The field is read at dismiss time, so the instance it holds then is the one hidden; hide
        // leaves the dialog intact so it can be shown again.
        Dialog dialog = this.activity.connectionRequestDialog;
        dialog.hide();
    }
}
