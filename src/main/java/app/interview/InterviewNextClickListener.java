/*
 * Handles the next button on the interview schedule screen. When the view model reports the form
 * ready, it records an interview-scheduled event with an empty parameter map and closes the
 * screen. Otherwise it asks the view model to show a validation error, and the screen stays open.
 */
package app.interview;

import android.view.View;

import app.analytics.DeeplinkNudgeManager;

import com.belmetor.beltalix.interviewSchedule.InterviewScheduleActivity;

import java.util.HashMap;

public final class InterviewNextClickListener implements View.OnClickListener {
    public final InterviewScheduleActivity activity;

    public InterviewNextClickListener(InterviewScheduleActivity interviewScheduleActivity) {
        this.activity = interviewScheduleActivity;
    }

    @Override
    public final void onClick(View v) {
        InterviewScheduleActivity activity = this.activity;
        if (activity.getViewModel().isSubmitReady()) {
            DeeplinkNudgeManager.INSTANCE.trackInterviewScheduled(activity, new HashMap<>());
            activity.finish();
        } else {
            activity.getViewModel().showValidationError();
        }
    }
}
