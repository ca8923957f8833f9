/*
 * Retry click on the subjective feedback screen; it hands off to the activity's showWrongLayout2,
 * which decides what the screen shows, and it keeps no state beyond the activity reference.
 */
package app.feedback2;

import android.view.View;

import com.belmetor.beltalix.feedback.SubjectiveFeedbackActivity;

public final class SubjectiveRetryListener implements View.OnClickListener {
    public final SubjectiveFeedbackActivity activity;

    public SubjectiveRetryListener(SubjectiveFeedbackActivity subjectiveFeedbackActivity) {
        this.activity = subjectiveFeedbackActivity;
    }

    @Override
    public final void onClick(View view) {
        SubjectiveFeedbackActivity subjectiveFeedbackActivity = this.activity;
        subjectiveFeedbackActivity.showWrongLayout2();
    }
}
