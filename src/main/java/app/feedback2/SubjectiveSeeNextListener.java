/*
 * Logs FEEDBACK_SEE_NEXT_CLICK with the activity's analyticsParams and finishes the subjective
 * feedback screen; it matches the next-wrong listener step for step and differs only in the event
 * name it sends.
 */
package app.feedback2;

import android.view.View;

import app.analytics.DeeplinkNudgeManager;

import com.belmetor.beltalix.feedback.SubjectiveFeedbackActivity;

public final class SubjectiveSeeNextListener implements View.OnClickListener {
    public final SubjectiveFeedbackActivity activity;

    public SubjectiveSeeNextListener(SubjectiveFeedbackActivity subjectiveFeedbackActivity) {
        this.activity = subjectiveFeedbackActivity;
    }

    @Override
    public final void onClick(View view) {
        SubjectiveFeedbackActivity subjectiveFeedbackActivity = this.activity;
        DeeplinkNudgeManager.INSTANCE.trackEvent(subjectiveFeedbackActivity, "FEEDBACK_SEE_NEXT_CLICK", subjectiveFeedbackActivity.analyticsParams);
        subjectiveFeedbackActivity.finish();
    }
}
