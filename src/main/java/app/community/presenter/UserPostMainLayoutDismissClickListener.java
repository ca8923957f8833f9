/*
 * A tap on the post screen's main layout clears the comment input and dismisses the comment dialog
 * if it is set.
 */
package app.community.presenter;

import android.app.Dialog;
import android.view.View;

import com.belmetor.beltalix.community.UserPostActivity;

public final class UserPostMainLayoutDismissClickListener implements View.OnClickListener {
   public final UserPostActivity $activity;

   @Override
   public final void onClick(View view) {
      UserPostActivity activity = this.$activity;
      // The input is cleared first, even when no dialog is open.
      activity.clearCommentInput();
      Dialog confirmDialog = activity.commentDialog;
      if (confirmDialog != null) {
         confirmDialog.dismiss();
      }
   }

   public UserPostMainLayoutDismissClickListener(UserPostActivity activity) {
      this.$activity = activity;
   }
}
