/*
 * Selects the graduate filter. It stores "Graduate" and its event name in shared ObjectRef
 * holders, then passes them with the activity's current category to the repository's bindHeader.
 */
package app.course.click;

import android.view.View;

import com.belmetor.beltalix.courseDetail.JourneyCourseDetailActivity;
import kotlin.jvm.internal.Ref.ObjectRef;

/**
 * Graduate filter click on JourneyCourseDetailActivity.
 */
public final class JourneyGraduateClickListener implements View.OnClickListener {
    public final ObjectRef<String> tag;
    public final ObjectRef<String> event;
    public final JourneyCourseDetailActivity activity;

    public JourneyGraduateClickListener(ObjectRef<String> tag, ObjectRef<String> event, JourneyCourseDetailActivity activity) {
        this.tag = tag;
        this.event = event;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        JourneyCourseDetailActivity ctx = activity;

        // Writing the refs updates the shared boxes, so later readers of the same refs see
        // "Graduate" until another filter click overwrites them.
        tag.element = "Graduate";
        event.element = "GRADUATE_CLICKED";

        ctx.getCourseRepository()
                .bindHeader(tag.element, ctx.category, event.element);

    }
}
