package app.courses.banner;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.belmetor.beltalix.data.model.TrackCourseCard;
import com.belmetor.beltalix.interviewSchedule.InterviewScheduleActivity;

import app.analytics.DeeplinkNudgeManager;

import java.util.HashMap;

/**
 * Opens the interview scheduling screen for a tapped track course card and logs the tap. The
 * context comes from the view given at construction.
 */
public final class TrackPracticeClickListener implements View.OnClickListener {
    public final View parentView;
    public final TrackCourseCard practiceCourse;

    public TrackPracticeClickListener(View view, TrackCourseCard trackCourseCard) {
        this.parentView = view;
        this.practiceCourse = trackCourseCard;
    }

    @Override
    public final void onClick(View view) {
        View parentView = this.parentView;
        TrackCourseCard trackCourseCard = this.practiceCourse;
        // Every tap starts the screen, whatever the course id. The intent and the event both use
        // the key "courseid".
        Intent intent = new Intent(parentView.getContext(), InterviewScheduleActivity.class);
        intent.putExtra("courseid", trackCourseCard.getCourse_id());
        HashMap<String, Object> params = new HashMap<String, Object>();
        params.put("courseid", trackCourseCard.getCourse_id());
        DeeplinkNudgeManager deeplinkNudgeManager = DeeplinkNudgeManager.INSTANCE;
        Context context = parentView.getContext();
        // This event name is the same one PracticeInterviewClickListener sends.
        deeplinkNudgeManager.trackEvent(context, "PRACTICE_COURSE_CARD_CLICKED", params);
        parentView.getContext().startActivity(intent);
    }
}
