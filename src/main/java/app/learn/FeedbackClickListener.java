/*
 * Handles the see-my-feedback control of the feedback dialog built in ContinueClickListener. It
 * logs a click event with no parameters, starts FeedbackActivity and then dismisses the activity's
 * feedbackDialog, which must already be set.
 */
package app.learn;

import android.content.Intent;
import android.view.View;

import com.belmetor.beltalix.feedback.FeedbackActivity;
import com.belmetor.beltalix.learn.LearnActivity;

import app.analytics.DeeplinkNudgeManager;

import java.util.HashMap;

public final class FeedbackClickListener implements View.OnClickListener {
   public final LearnActivity activity;

   @Override
   public final void onClick(View view) {
      LearnActivity activity = this.activity;
      DeeplinkNudgeManager.INSTANCE.trackEvent(activity, "FEEDBACK_DIALOG_SEE_MY_FEEDBACK_CLICK", new HashMap<>());
      activity.startActivity(new Intent(activity, FeedbackActivity.class));
      activity.feedbackDialog.dismiss();
   }

   public FeedbackClickListener(LearnActivity activity) {
      this.activity = activity;
   }
}
