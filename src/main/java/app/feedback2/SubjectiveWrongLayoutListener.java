/*
 * Switches the subjective feedback screen to its third wrong-answer layout. It empties that
 * layout's text input, hides the correct layout and the other three wrong layouts, wires the
 * layout's submit button to a new SubmitClickListener, and logs FEEDBACK_WRONG_LAYOUT3 with the
 * activity's analyticsParams.
 */
package app.feedback2;

import android.view.View;
import android.widget.EditText;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.analytics.DeeplinkNudgeManager;

import com.belmetor.beltalix.R;
import com.belmetor.beltalix.feedback.SubjectiveFeedbackActivity;

public final class SubjectiveWrongLayoutListener implements View.OnClickListener {
    public final SubjectiveFeedbackActivity activity;

    public SubjectiveWrongLayoutListener(SubjectiveFeedbackActivity subjectiveFeedbackActivity) {
        this.activity = subjectiveFeedbackActivity;
    }

    @Override
    public final void onClick(View view) {
        // The third layout's input is emptied first, so coming back to it shows no text left from
        // an earlier attempt.
        SubjectiveFeedbackActivity subjectiveFeedbackActivity = this.activity;
        ((EditText) subjectiveFeedbackActivity.findViewById(R.id.layout_wrong_3).findViewById(R.id.edit_text_input)).setText("");
        subjectiveFeedbackActivity.findViewById(R.id.layout_correct).setVisibility(View.GONE);
        subjectiveFeedbackActivity.findViewById(R.id.layout_wrong_1).setVisibility(View.GONE); subjectiveFeedbackActivity.findViewById(R.id.layout_wrong_2).setVisibility(View.GONE);
        // Exactly one of the five layouts ends up visible; a layout added to this screen needs its
        // own GONE call here to stay hidden.
        subjectiveFeedbackActivity.findViewById(R.id.layout_wrong_3).setVisibility(View.VISIBLE); subjectiveFeedbackActivity.findViewById(R.id.layout_wrong_4).setVisibility(View.GONE);
        ((ConstraintLayout) subjectiveFeedbackActivity.findViewById(R.id.layout_wrong_3).findViewById(R.id.constraint_submit_wrong_3)).setOnClickListener(new SubmitClickListener(subjectiveFeedbackActivity));
        DeeplinkNudgeManager.INSTANCE.trackEvent(subjectiveFeedbackActivity, "FEEDBACK_WRONG_LAYOUT3", subjectiveFeedbackActivity.analyticsParams);
    }
}
