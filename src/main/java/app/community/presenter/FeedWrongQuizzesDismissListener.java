/*
 * Dismisses the activity's WrongQuizzesDialog whenever a dialog this listener is attached to is
 * dismissed.
 */
package app.community.presenter;

import android.app.Dialog;
import android.content.DialogInterface;

import com.belmetor.beltalix.community.CommunityPostActivity;

public final class FeedWrongQuizzesDismissListener implements Dialog.OnDismissListener {
    public final CommunityPostActivity activity;

    public FeedWrongQuizzesDismissListener(CommunityPostActivity communityPostActivity) {
        this.activity = communityPostActivity;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        // Unlike the hide-based listeners, dismiss removes the dialog's window; the field is read
        // at dismiss time, not at construction.
        Dialog dialog = this.activity.WrongQuizzesDialog;
        dialog.dismiss();
    }
}
