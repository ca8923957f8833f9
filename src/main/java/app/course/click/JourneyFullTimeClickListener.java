/*
 * Selects the full-time filter. It writes the tag and event name into shared ObjectRef holders,
 * then asks the activity's course repository to bindCard with them and the current category.
 */
package app.course.click;

import android.view.View;

import com.belmetor.beltalix.courseDetail.JourneyCourseDetailActivity;
import kotlin.jvm.internal.Ref.ObjectRef;

/**
 * Full-time filter click on JourneyCourseDetailActivity.
 */
public final class JourneyFullTimeClickListener implements View.OnClickListener {
    /**
     * ObjectRef holders are shared mutable boxes, so values written here are seen by every other
     * listener or caller holding the same refs.
     */
    public final ObjectRef<String> tag;
    public final ObjectRef<String> event;
    public final JourneyCourseDetailActivity activity;

    public JourneyFullTimeClickListener(ObjectRef<String> tag, ObjectRef<String> event, JourneyCourseDetailActivity activity) {
        this.tag = tag;
        this.event = event;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        JourneyCourseDetailActivity ctx = activity;

        // Both refs are set before the call because bindCard is given the values read back through
        // element.
        tag.element = "full-time";
        event.element = "FULL_TIME_CLICKED";

        ctx.getCourseRepository()
                .bindCard(tag.element, ctx.category, event.element);

    }
}
