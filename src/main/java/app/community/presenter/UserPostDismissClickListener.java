/*
 * Clears the comment input of UserPostActivity and dismisses its comment dialog when the dismiss
 * control is tapped.
 */
package app.community.presenter;

import android.app.Dialog;
import android.view.View;

import com.belmetor.beltalix.community.UserPostActivity;

import kotlin.jvm.internal.Intrinsics;

public final class UserPostDismissClickListener implements View.OnClickListener {
  public final UserPostActivity activity;

  public UserPostDismissClickListener(UserPostActivity userPostActivity) {
    this.activity = userPostActivity;
  }

  @Override
  public final void onClick(View view) {
    UserPostActivity userPostActivity = this.activity;
    Intrinsics.checkNotNullParameter(userPostActivity, "this$0");
    userPostActivity.clearCommentInput();
    // The input has already been cleared by this point, so a null commentDialog is just skipped.
    Dialog dialog = userPostActivity.commentDialog;
    if (dialog != null) {
      dialog.dismiss();
    }
  }
}
