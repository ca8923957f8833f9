package app.courses.banner;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.belmetor.beltalix.data.model.PrivateCoursesData;
import com.belmetor.beltalix.interviewSchedule.InterviewScheduleActivity;

import app.analytics.DeeplinkNudgeManager;

import java.util.HashMap;

/**
 * Opens the interview scheduling screen for a tapped practice course and logs the tap. Unlike the
 * adapter-owned listeners, it takes its context from a view given at construction rather than from
 * the clicked view.
 */
public final class PracticeInterviewClickListener implements View.OnClickListener {
    public final View parentView;
    public final PrivateCoursesData practiceCourse;

    public PracticeInterviewClickListener(View view, PrivateCoursesData privateCoursesData) {
        this.parentView = view;
        this.practiceCourse = privateCoursesData;
    }

    @Override
    public final void onClick(View view) {
        View parentView = this.parentView;
        PrivateCoursesData privateCoursesData = this.practiceCourse;
        // There is no check on the id, so a null or empty course id still starts the screen.
        Intent intent = new Intent(parentView.getContext(), InterviewScheduleActivity.class);
        intent.putExtra("courseid", privateCoursesData.getCourse_id());
        HashMap<String, Object> params = new HashMap<String, Object>();
        params.put("courseid", privateCoursesData.getCourse_id());
        DeeplinkNudgeManager deeplinkNudgeManager = DeeplinkNudgeManager.INSTANCE;
        Context context = parentView.getContext();
        // TrackPracticeClickListener sends this same event name, so the event alone does not show
        // which kind of card was tapped.
        deeplinkNudgeManager.trackEvent(context, "PRACTICE_COURSE_CARD_CLICKED", params);
        parentView.getContext().startActivity(intent);
    }
}
