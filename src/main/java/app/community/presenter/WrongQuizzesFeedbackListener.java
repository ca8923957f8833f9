/*
 * Handles the "Question not useful" choice for a post. It tags the caller's event map with the
 * option, post id and stored username, tracks it, dismisses the wrong-quizzes dialog, informs the
 * presenter and shows a thank-you toast.
 */
package app.community.presenter;

import android.app.Dialog;
import android.view.View;
import android.widget.Toast;

import com.belmetor.beltalix.community.CommunityPostActivity;
import com.belmetor.beltalix.data.model.UserResponse;

import java.util.HashMap;

import app.analytics.DeeplinkNudgeManager;

public final class WrongQuizzesFeedbackListener implements View.OnClickListener {

  private final HashMap eventProperties;
  private final int postId;
  private final CommunityPostActivity activity;

  public WrongQuizzesFeedbackListener(
      HashMap eventProperties,
      int postId,
      CommunityPostActivity activity
  ) {
      this.eventProperties = eventProperties;
      this.postId = postId;
      this.activity = activity;
  }

  @Override
  public void onClick(View v) {
      HashMap props = eventProperties;
      int pid = postId;
      CommunityPostActivity postActivity = activity;

      // The caller's map is modified in place, so these entries stay in it after the click.
      props.put("OPTION", "Question not useful");
      props.put("POST_ID", pid);

      UserResponse userResponse = postActivity.getPrefsUtil().getUserData();
      String userMobile = userResponse != null ? userResponse.getUsername() : null;
      props.put("USER_MOBILE", userMobile);

      DeeplinkNudgeManager.INSTANCE.trackEvent(postActivity, "POST_THREE_DOT_OPTION_CLICKED", props);

      Dialog dialog = postActivity.WrongQuizzesDialog;

      dialog.dismiss();

      // The dialog is dismissed before the presenter is notified; a null WrongQuizzesDialog would
      // throw at the dismiss call and skip both the presenter call and the toast.
      postActivity.getPresenter().onPollUpdated(pid, 0, 1);

      postActivity.showToast(
              "Thank you for your feedback! Our team will look into it.",
              Toast.LENGTH_SHORT
      );
  }
}
