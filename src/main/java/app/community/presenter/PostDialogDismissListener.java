/*
 * Closes the comment dialog on the post screen. The activity's comment input is cleared through
 * clearCommentInput2 first, and then the dialog is dismissed if it exists.
 */
package app.community.presenter;

import android.app.Dialog;
import android.view.View;

import com.belmetor.beltalix.community.CommunityPostActivity;

public final class PostDialogDismissListener implements View.OnClickListener {

    public final CommunityPostActivity activity;

    @Override
    public final void onClick(View view) {
        CommunityPostActivity activity = this.activity;
        // The input is cleared even when no dialog is open.
        activity.clearCommentInput2();
        Dialog commentDialog = activity.commentDialog;
        if (commentDialog != null) {
            commentDialog.dismiss();
        }
    }

    public PostDialogDismissListener(CommunityPostActivity communityPostActivity) {
        this.activity = communityPostActivity;
    }
}
