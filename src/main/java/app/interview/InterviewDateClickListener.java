/*
 * Click handler that sends the user from the interview schedule screen to the InterviewDate screen
 * and then finishes the schedule screen. The guarantee flag, course id and interview type are
 * copied from the view model into the intent extras.
 */
package app.interview;

import android.content.Intent;
import android.view.View;

import com.belmetor.beltalix.interviewDate.InterviewDate;
import com.belmetor.beltalix.interviewSchedule.InterviewScheduleActivity;

public final class InterviewDateClickListener implements View.OnClickListener {
    public final InterviewScheduleActivity activity;

    public InterviewDateClickListener(InterviewScheduleActivity interviewScheduleActivity) {
        this.activity = interviewScheduleActivity;
    }

    @Override
    public final void onClick(View v) {
        InterviewScheduleActivity activity = this.activity;
        Intent intent = new Intent(activity, InterviewDate.class);
        intent.putExtra("interview_guarantee", activity.getViewModel().isInterviewGuarantee());
        intent.putExtra("course_id", activity.getViewModel().getCourseId());
        intent.putExtra("type", activity.getViewModel().getInterviewType());
        // The changedate extra is always true from this listener, whatever the view model holds.
        intent.putExtra("changedate", true);
        activity.startActivity(intent);
        activity.finish();
    }
}
