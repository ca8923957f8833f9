/*
 * Opens the journey course detail screen for a tapped card in a CourseCardAdapter, using that
 * adapter's context. It logs the same COURSE_CARD_CLICKED event as CourseCardClickListener.
 */
package app.courses.banner;

import android.content.Intent;
import android.view.View;

import com.belmetor.beltalix.courseDetail.JourneyCourseDetailActivity;
import com.belmetor.beltalix.data.model.CourseCard;

import app.analytics.DeeplinkNudgeManager;

import java.util.HashMap;

public final class JourneyCourseClickListener implements View.OnClickListener {
    public final CourseCard course;
    public final CourseCardAdapter owner;

    public JourneyCourseClickListener(CourseCard course, CourseCardAdapter owner) {
        this.course = course;
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        // An empty id does nothing. The id travels in the intent under "course_key" and in the
        // event under "courseid".
        if (course.getCourse_id().length() > 0) {
            Intent intent = new Intent(owner.context, JourneyCourseDetailActivity.class);
            intent.putExtra("course_key", course.getCourse_id());

            HashMap<String, Object> params = new HashMap<String, Object>();
            params.put("courseid", course.getCourse_id());

            DeeplinkNudgeManager.INSTANCE.trackEvent(owner.context, "COURSE_CARD_CLICKED", params);
            owner.context.startActivity(intent);
        }

    }
}
