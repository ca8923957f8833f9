/*
 * Selects the part-time filter. It writes the tag and event name into shared ObjectRef holders,
 * then asks the repository to bindCard with them and the current category.
 */
package app.course.click;

import android.view.View;

import com.belmetor.beltalix.courseDetail.JourneyCourseDetailActivity;
import kotlin.jvm.internal.Ref.ObjectRef;

/**
 * Part-time filter click on JourneyCourseDetailActivity.
 */
public final class JourneyPartTimeClickListener implements View.OnClickListener {
    public final ObjectRef<String> tag;
    public final ObjectRef<String> event;
    public final JourneyCourseDetailActivity activity;

    public JourneyPartTimeClickListener(ObjectRef<String> tag, ObjectRef<String> event, JourneyCourseDetailActivity activity) {
        this.tag = tag;
        this.event = event;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        JourneyCourseDetailActivity ctx = activity;

        // The refs are written first because the call reads element back; other listeners sharing
        // these refs see "part-time" until they overwrite it.
        tag.element = "part-time";
        event.element = "PART_TIME_CLICKED";

        ctx.getCourseRepository().bindCard(tag.element, ctx.category, event.element);

    }
}
