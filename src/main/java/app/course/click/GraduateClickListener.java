/*
 * Click handler for the graduate option. It stores its tag and event name in two shared holders
 * and calls the repository's bindHeader with them and the activity's category.
 */
package app.course.click;

import android.view.View;

import com.belmetor.beltalix.courseDetail.JourneyCourseDetailActivity;

import kotlin.jvm.internal.Ref.ObjectRef;

public final class GraduateClickListener implements View.OnClickListener {
    /**
     * Writes here replace whatever value another listener sharing this holder stored before.
     */
    public final ObjectRef tagRef;
    public final ObjectRef eventRef;
    public final JourneyCourseDetailActivity activity;

    public GraduateClickListener(ObjectRef tagRef, ObjectRef eventRef, JourneyCourseDetailActivity journeyCourseDetailActivity) {
        this.tagRef = tagRef;
        this.eventRef = eventRef;
        this.activity = journeyCourseDetailActivity;
    }

    @Override
    public final void onClick(View view) {
        this.tagRef.element = "Graduate";
        this.eventRef.element = "GRADUATE_CLICKED";
        // The category is read from the activity at click time, not captured at construction.
        this.activity.getCourseRepository().bindHeader((String) this.tagRef.element, this.activity.category, (String) this.eventRef.element);
    }
}
