/*
 * Logs FEEDBACK_NEXT_WRONG_4 with the activity's shared analyticsParams and then finishes the
 * subjective feedback screen; the event is tracked before finish is called, on every click.
 */
package app.feedback2;

import android.view.View;

import app.analytics.DeeplinkNudgeManager;

import com.belmetor.beltalix.feedback.SubjectiveFeedbackActivity;

public final class SubjectiveNextWrongListener implements View.OnClickListener {
    public final SubjectiveFeedbackActivity activity;

    public SubjectiveNextWrongListener(SubjectiveFeedbackActivity subjectiveFeedbackActivity) {
        this.activity = subjectiveFeedbackActivity;
    }

    @Override
    public final void onClick(View view) {
        SubjectiveFeedbackActivity subjectiveFeedbackActivity = this.activity;
        DeeplinkNudgeManager.INSTANCE.trackEvent(subjectiveFeedbackActivity, "FEEDBACK_NEXT_WRONG_4", subjectiveFeedbackActivity.analyticsParams);
        subjectiveFeedbackActivity.finish();
    }
}
