/*
 * Handles the "Question not useful" choice in the wrong-quiz dialog on the multi-poll screen. It
 * logs the choice with the post id and user, closes the dialog, sends the vote to the presenter,
 * and thanks the user with a short toast.
 */
package app.community.presenter;

import android.app.Dialog;
import android.view.View;
import android.widget.Toast;

import app.analytics.DeeplinkNudgeManager;
import com.belmetor.beltalix.community.CommunityMultiplePollActivity;
import com.belmetor.beltalix.data.model.UserResponse;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

public final class NotUsefulQuizFeedbackListener implements View.OnClickListener {
  /**
   * This is the caller's map, so the three keys written here stay in it after the click and are
   * overwritten on the next one.
   */
  public final HashMap eventProperties;

  public final int postId;

  public final CommunityMultiplePollActivity pollActivity;

  @Override
  public final void onClick(View view) {
    eventProperties.put("OPTION", "Question not useful");
    eventProperties.put("POST_ID", postId);
    UserResponse user = pollActivity.getPrefsUtil().getUserResponse();
    eventProperties.put("USER_MOBILE", user != null ? user.getUsername() : null);
    DeeplinkNudgeManager.INSTANCE.trackEvent(pollActivity, "POST_THREE_DOT_OPTION_CLICKED", eventProperties);
    // The dialog is a Kotlin lateinit property. If it is unset, the call throws before the vote is
    // sent or the toast appears, although the event has already been logged.
    Dialog dialog = pollActivity.WrongQuizzesDialog;
    if (dialog == null) {
      Intrinsics.throwUninitializedPropertyAccessException("WrongQuizzesDialog");
      throw null;
    }
    dialog.dismiss();
    // Sends the values 0 and 1 for this post through the presenter.
    pollActivity.getPresenter().setPollVotes(postId, 0, 1);
    pollActivity.showToast("Thank you for your feedback! Our team will look into it.", Toast.LENGTH_SHORT);
  }

  public NotUsefulQuizFeedbackListener(HashMap eventProperties, int postId, CommunityMultiplePollActivity pollActivity) {
    this.eventProperties = eventProperties;
    this.postId = postId;
    this.pollActivity = pollActivity;
  }
}
