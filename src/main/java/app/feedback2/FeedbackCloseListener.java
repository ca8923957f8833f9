/*
 * Handles the close button on the feedback screen. It resets the feedback-shown flag only while
 * the no-feedback layout is on screen, then either backs out (opened from a task) or opens home
 * with an empty value map, and it finishes the activity on both paths.
 */
package app.feedback2;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.analytics.DeeplinkNudgeManager;

import com.belmetor.beltalix.R;
import com.belmetor.beltalix.feedback.FeedbackActivity;

import java.util.HashMap;

public final class FeedbackCloseListener implements View.OnClickListener {
    public final FeedbackActivity activity;

    public FeedbackCloseListener(FeedbackActivity feedbackActivity) {
        this.activity = feedbackActivity;
    }

    @Override
    public final void onClick(View view) {
        FeedbackActivity feedbackActivity = this.activity;
        // isShown is true only when this layout and every ancestor are visible, so the flag stays
        // unchanged whenever the layout or any parent is hidden.
        if (((ConstraintLayout) feedbackActivity.findViewById(R.id.constraint_no_feedback)).isShown()) {
            feedbackActivity.getPrefsUtil().setFeedbackShown(false);
        }
        if (feedbackActivity.isFromTask) {
            feedbackActivity.onBackPressed();
        } else {
            DeeplinkNudgeManager.INSTANCE.openHomeWithValues(feedbackActivity, new HashMap());
        }
        feedbackActivity.finish();
    }
}
