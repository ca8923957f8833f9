/*
 * Logs a continue-button analytics event for the current course and then opens the task screen for
 * it. The completion flag fixed at construction decides where that screen starts: a finished
 * course restarts at step 1, task 0, and an unfinished one resumes at the step and task in the
 * repository's stored user response.
 */
package app.courses.presenter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.belmetor.beltalix.data.model.UserResponse;
import com.belmetor.beltalix.task.TaskActivity;

import app.analytics.DeeplinkNudgeManager;
import app.course.entity.JobEntity;

import java.util.HashMap;

public final class CourseContinueClickListener implements View.OnClickListener {

    /**
     * Also sent as course_complete in the event, so the event records which branch ran.
     */
    public final boolean courseComplete;
    public final JobEntity courseData;
    public final CourseFragment fragment;

    public CourseContinueClickListener(boolean courseComplete, JobEntity courseData, CourseFragment fragment) {
        this.courseComplete = courseComplete;
        this.courseData = courseData;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        boolean courseComplete = this.courseComplete;
        JobEntity courseData = this.courseData;
        CourseFragment fragment = this.fragment;
        // Both branches log before starting the activity, and requireContext throws if the
        // fragment is no longer attached, so in that state the screen is never opened.
        if (courseComplete) {
            HashMap<String, Object> map = new HashMap<>();
            map.put("course_id", courseData.courseId);
            map.put("course_complete", Boolean.TRUE);
            DeeplinkNudgeManager analytics = DeeplinkNudgeManager.INSTANCE;
            Context ctx = fragment.requireContext();
            analytics.trackEvent(ctx, "CURRENT_COURSE_CONTINUE_BTN_CLICK", map);

            Intent intent1 = new Intent(fragment.getContext(), TaskActivity.class);
            intent1.putExtra("course", courseData.courseId);
            // The restart position is passed as the strings "1" and "0", the same string form the
            // resume branch produces.
            intent1.putExtra("step", "1");
            intent1.putExtra("task", "0");
            fragment.startActivity(intent1);
            return;
        }

        HashMap<String, Object> map = new HashMap<>();
        map.put("course_id", courseData.courseId);
        map.put("course_complete", Boolean.FALSE);
        DeeplinkNudgeManager analytics = DeeplinkNudgeManager.INSTANCE;
        Context ctx = fragment.requireContext();
        analytics.trackEvent(ctx, "CURRENT_COURSE_CONTINUE_BTN_CLICK", map);

        Intent intent1 = new Intent(fragment.getContext(), TaskActivity.class);
        intent1.putExtra("course", courseData.courseId);
        UserResponse userResponse = fragment.getRepository().getUserResponse();
        // With no stored user response, String.valueOf on a null Integer gives the text "null", so
        // that becomes the step extra; a stored step of 3 gives "3".
        intent1.putExtra("step", String.valueOf(userResponse != null ? Integer.valueOf(userResponse.getStep()) : null));

        UserResponse userResponse2 = fragment.getRepository().getUserResponse();
        intent1.putExtra("task", String.valueOf(userResponse2 != null ? Integer.valueOf(userResponse2.getTask()) : null));
        // Only the resume path sets short to "no"; the restart path leaves it unset.
        intent1.putExtra("short", "no");
        fragment.startActivity(intent1);
    }
}
