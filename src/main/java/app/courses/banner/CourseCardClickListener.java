/*
 * Opens the journey course detail screen for a tapped course card and logs the tap. Either a
 * CourseCardPreviewAdapter or a CourseCardAdapter can own the listener, and the two constructors
 * differ only in where the context comes from.
 */
package app.courses.banner;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.belmetor.beltalix.courseDetail.JourneyCourseDetailActivity;
import com.belmetor.beltalix.data.model.CourseCard;

import app.analytics.DeeplinkNudgeManager;

import java.util.HashMap;

public final class CourseCardClickListener implements View.OnClickListener {
    public final CourseCard course;
    public final CourseCardPreviewAdapter owner;
    /**
     * The context is kept in its own field because the CourseCardAdapter constructor leaves owner
     * null, so onClick reads the context only from here.
     */
    public final Context context;

    public CourseCardClickListener(CourseCard courseCard, CourseCardPreviewAdapter courseCardPreviewAdapter) {
        this.course = courseCard;
        this.owner = courseCardPreviewAdapter;
        this.context = courseCardPreviewAdapter.context;
    }

    public CourseCardClickListener(CourseCard courseCard, CourseCardAdapter courseCardAdapter) {
        this.course = courseCard;
        this.owner = null;
        this.context = courseCardAdapter.context;
    }

    @Override
    public final void onClick(View view) {
        CourseCard courseCard = this.course;
        CourseCardPreviewAdapter courseCardPreviewAdapter = this.owner;
        // An empty id skips both the event and the navigation. A null id would throw here, because
        // length() is called on it directly.
        if (courseCard.getCourse_id().length() > 0) {
            Intent intent = new Intent(context, JourneyCourseDetailActivity.class);
            intent.putExtra("course_key", courseCard.getCourse_id());
            HashMap<String, Object> params = new HashMap<String, Object>();
            params.put("courseid", courseCard.getCourse_id());
            DeeplinkNudgeManager.INSTANCE.trackEvent(context, "COURSE_CARD_CLICKED", params);
            context.startActivity(intent);
        }
    }
}
