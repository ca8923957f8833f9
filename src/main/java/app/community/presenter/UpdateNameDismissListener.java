/*
 * When the dialog it listens to is dismissed, hides the activity's update-name dialog. It ignores
 * which interface fired and reads updateNameDialog from the activity, which must not be null.
 */
package app.community.presenter;

import android.app.Dialog;
import android.content.DialogInterface;

import com.belmetor.beltalix.community.CommunityPostActivity;

public final class UpdateNameDismissListener implements DialogInterface.OnDismissListener {
    public final CommunityPostActivity activity;

    @Override
    public final void onDismiss(final DialogInterface dialogInterface) {
        CommunityPostActivity activity = this.activity;
        Dialog dialog = activity.updateNameDialog;
        dialog.hide();
    }

    public UpdateNameDismissListener(final CommunityPostActivity communityPostActivity) {
        this.activity = communityPostActivity;
    }
}
