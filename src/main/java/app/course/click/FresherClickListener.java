/*
 * Click handler for the "fresher" option. It puts "fresher" and "FRESHER_CLICKED" into two
 * ObjectRef boxes shared with its creator. It then passes them, with the current category, to the
 * repository's footer binding.
 */
package app.course.click;

import android.view.View;

import com.belmetor.beltalix.courseDetail.JourneyCourseDetailActivity;

import kotlin.jvm.internal.Ref.ObjectRef;

public final class FresherClickListener implements View.OnClickListener {
    public final ObjectRef tagHolder;
    public final ObjectRef eventHolder;
    public final JourneyCourseDetailActivity activity;

    public FresherClickListener(ObjectRef tagHolder, ObjectRef eventHolder, JourneyCourseDetailActivity activity) {
        this.tagHolder = tagHolder;
        this.eventHolder = eventHolder;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.tagHolder.element = "fresher";
        this.eventHolder.element = "FRESHER_CLICKED";
        // The category comes from the activity at click time, not from when the listener was
        // built.
        this.activity.getCourseRepository().bindFooter((String) this.tagHolder.element, this.activity.category, (String) this.eventHolder.element);
    }
}
