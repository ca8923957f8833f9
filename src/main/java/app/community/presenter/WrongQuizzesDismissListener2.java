package app.community.presenter;

import android.app.Dialog;
import android.content.DialogInterface;

import com.belmetor.beltalix.community.CommunityPostActivity;

/**
 * On dismissal, dismisses WrongQuizzesDialog. That field must be non-null, since it is used
 * without a check.
 */
public final class WrongQuizzesDismissListener2 implements Dialog.OnDismissListener {
    public final CommunityPostActivity activity;

    public WrongQuizzesDismissListener2(CommunityPostActivity communityPostActivity) {
        this.activity = communityPostActivity;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        Dialog dialog = this.activity.WrongQuizzesDialog;
        dialog.dismiss();
    }
}
