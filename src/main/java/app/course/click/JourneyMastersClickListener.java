/*
 * Selects the postgraduate filter. It writes the tag and event name into shared ObjectRef holders,
 * then calls the repository's bindHeader with them and the activity's current category.
 */
package app.course.click;

import android.view.View;

import com.belmetor.beltalix.courseDetail.JourneyCourseDetailActivity;
import kotlin.jvm.internal.Ref.ObjectRef;

/**
 * Masters (postgraduate) filter click on JourneyCourseDetailActivity.
 */
public final class JourneyMastersClickListener implements View.OnClickListener {
    public final ObjectRef<String> tag;
    public final ObjectRef<String> event;
    public final JourneyCourseDetailActivity activity;

    public JourneyMastersClickListener(ObjectRef<String> tag, ObjectRef<String> event, JourneyCourseDetailActivity activity) {
        this.tag = tag;
        this.event = event;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        JourneyCourseDetailActivity ctx = activity;

        // The refs are set before the call because bindHeader receives the values read back from
        // them, and any other holder of these refs sees them afterwards too.
        tag.element = "postgraduate";
        event.element = "MASTERS_CLICKED";

        ctx.getCourseRepository()
                .bindHeader(tag.element, ctx.category, event.element);

    }
}
