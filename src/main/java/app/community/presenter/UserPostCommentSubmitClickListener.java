/*
 * Submits a comment on a user post. Empty input shows a prompt toast. Otherwise the text goes to
 * the presenter, a success toast is shown and the new comment is logged.
 */
package app.community.presenter;

import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import app.analytics.DeeplinkNudgeManager;
import com.belmetor.beltalix.community.UserPostActivity;

import kotlin.jvm.internal.Ref.ObjectRef;

public final class UserPostCommentSubmitClickListener implements View.OnClickListener {
   /**
    * Holder for the comment box. It is read on each click, so the EditText may be set after the
    * listener is built.
    */
   public final ObjectRef $comment_input;
   public final UserPostActivity $activity;

   @Override
   public final void onClick(View view) {
      ObjectRef commentInput = this.$comment_input;
      UserPostActivity activity = this.$activity;
      EditText input = (EditText) commentInput.element;
      String comment = String.valueOf(input != null ? input.getText() : null);
      if (comment.length() == 0) {
         activity.showToast("add a comment to post..", Toast.LENGTH_SHORT);
      } else {
         // Only zero length counts as empty, so input made of spaces alone is still posted.
         activity.getPresenter().onItemAdded(comment, 1);
         activity.showToast("Successfully commented..", Toast.LENGTH_SHORT);
         DeeplinkNudgeManager.INSTANCE.logEvent(activity, "NEW_COMMENT_ADDED", activity.analyticsParams);
      }
   }

   public UserPostCommentSubmitClickListener(ObjectRef commentInput, UserPostActivity activity) {
      this.$comment_input = commentInput;
      this.$activity = activity;
   }
}
