package app.survey;

import android.view.View;

import com.belmetor.beltalix.survey.SurveyTaskActivity;

/**
 * Navigation Listeners for Survey Task Activity
 */
final public class NextNavListener implements View.OnClickListener {
    // region Fields

    public final SurveyTaskActivity activity;

    // endregion

    // region Constructor

    public NextNavListener(SurveyTaskActivity surveyTaskActivity) {
        this.activity = surveyTaskActivity;
    }

    // endregion

    // region Overridden Methods

    @Override
    public final void onClick(View view) {
        // The vibrator may be absent. When it is null, the 30 ms tick is skipped and navigation
        // still moves forward.
        if(activity.vibrator != null) activity.vibrator.vibrate(30L);
        activity.getViewModel().handleNext();
    }

    // endregion
}
