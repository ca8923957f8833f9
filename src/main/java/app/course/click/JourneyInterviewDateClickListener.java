/*
 * Opens the InterviewDate screen for the current course and logs an analytics event before
 * navigating. The same course key and selected job tag go into both the intent extras and the
 * tracking map, under different key names.
 */
package app.course.click;

import android.content.Intent;
import android.view.View;

import app.analytics.DeeplinkNudgeManager;
import com.belmetor.beltalix.courseDetail.JourneyCourseDetailActivity;
import com.belmetor.beltalix.interviewDate.InterviewDate;
import java.util.HashMap;

/**
 * Opens the interview date screen from JourneyCourseDetailActivity and tracks the click.
 */
public final class JourneyInterviewDateClickListener implements View.OnClickListener {
    public final JourneyCourseDetailActivity activity;

    public JourneyInterviewDateClickListener(JourneyCourseDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        JourneyCourseDetailActivity ctx = activity;
        Intent intent = new Intent(ctx, InterviewDate.class);
        intent.putExtra("interview_guarantee", false);
        intent.putExtra("course_id", ctx.courseKey);
        // The "type" extra is put explicitly as a null String, so the key is present in the extras
        // with no value.
        intent.putExtra("type", (String) null);
        intent.putExtra("haveinterviewdate", ctx.selectedJobTag);
        // The analytics keys COURSEID and haveInterviewDate differ in spelling and case from the
        // intent keys course_id and haveinterviewdate above.
        HashMap<String, Object> objectHashMap = new HashMap<>();
        objectHashMap.put("COURSEID", ctx.courseKey);
        objectHashMap.put("userid", ctx.userId);
        objectHashMap.put("haveInterviewDate", ctx.selectedJobTag);
        DeeplinkNudgeManager.INSTANCE.trackEvent(ctx, "HAVE_INTERVIEW_DATE_DIALOG_CLICKED", objectHashMap);

        ctx.startActivity(intent);

    }
}
