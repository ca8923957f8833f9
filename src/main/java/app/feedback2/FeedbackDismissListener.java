/*
 * Handles the dismiss button on the feedback screen: it always sets the feedback-shown flag to
 * false, opens home with an empty value map and finishes the activity, with none of the layout or
 * task checks the close listener makes first.
 */
package app.feedback2;

import android.view.View;

import app.analytics.DeeplinkNudgeManager;

import com.belmetor.beltalix.feedback.FeedbackActivity;

import java.util.HashMap;

public final class FeedbackDismissListener implements View.OnClickListener {
    public final FeedbackActivity activity;

    public FeedbackDismissListener(FeedbackActivity feedbackActivity) {
        this.activity = feedbackActivity;
    }

    @Override
    public final void onClick(View view) {
        FeedbackActivity feedbackActivity = this.activity;
        feedbackActivity.getPrefsUtil().setFeedbackShown(false);
        DeeplinkNudgeManager.INSTANCE.openHomeWithValues(feedbackActivity, new HashMap());
        feedbackActivity.finish();
    }
}
