/*
 * Makes a view's click act like the system back press on the subjective feedback screen, so the
 * button and the back key take the same path through the activity's onBackPressed.
 */
package app.feedback2;

import android.view.View;

import com.belmetor.beltalix.feedback.SubjectiveFeedbackActivity;

public final class SubjectiveBackListener implements View.OnClickListener {
    public final SubjectiveFeedbackActivity activity;

    public SubjectiveBackListener(SubjectiveFeedbackActivity subjectiveFeedbackActivity) {
        this.activity = subjectiveFeedbackActivity;
    }

    @Override
    public final void onClick(View view) {
        SubjectiveFeedbackActivity subjectiveFeedbackActivity = this.activity;
        subjectiveFeedbackActivity.onBackPressed();
    }
}
