/*
 * Click handler on the interview schedule screen that opens the course selection screen and then
 * finishes the schedule screen, so it is removed from the back stack.
 */
package app.interview;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.belmetor.beltalix.courses.CourseSelectActivity;
import com.belmetor.beltalix.interviewSchedule.InterviewScheduleActivity;

public final class InterviewCourseClickListener implements View.OnClickListener {
    public final InterviewScheduleActivity activity;

    public InterviewCourseClickListener(InterviewScheduleActivity interviewScheduleActivity) {
        this.activity = interviewScheduleActivity;
    }

    @Override
    public final void onClick(View v) {
        Activity activity = this.activity;
        activity.startActivity(new Intent(activity, CourseSelectActivity.class));
        // finish comes after startActivity, so the course selection screen has already been
        // requested when this one closes.
        activity.finish();
    }
}
