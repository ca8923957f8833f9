/*
 * A second "fresher" click handler for another view. It writes "fresher" and "FRESHER_CLICKED"
 * into the shared tag and event boxes, then calls the repository's footer binding with them and
 * the current category.
 */
package app.course.click;

import android.view.View;

import com.belmetor.beltalix.courseDetail.JourneyCourseDetailActivity;

import kotlin.jvm.internal.Ref.ObjectRef;

public final class FresherTrackClickListener implements View.OnClickListener {
    public final ObjectRef tagHolder;
    public final ObjectRef eventHolder;
    public final JourneyCourseDetailActivity activity;

    public FresherTrackClickListener(ObjectRef tagHolder, ObjectRef eventHolder, JourneyCourseDetailActivity activity) {
        this.tagHolder = tagHolder;
        this.eventHolder = eventHolder;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.tagHolder.element = "fresher";
        this.eventHolder.element = "FRESHER_CLICKED";
        // The category is read from the activity on each click, so it follows the latest category
        // choice.
        this.activity.getCourseRepository().bindFooter((String) this.tagHolder.element, this.activity.category, (String) this.eventHolder.element);
    }
}
