/*
 * Performs the same part-time selection as JourneyPartTimeClickListener, with the same tag, event
 * name and bindCard call, for a second control.
 */
package app.course.click;

import android.view.View;

import com.belmetor.beltalix.courseDetail.JourneyCourseDetailActivity;
import kotlin.jvm.internal.Ref.ObjectRef;

/**
 * Part-time filter click on JourneyCourseDetailActivity (second part-time control).
 */
public final class JourneyPartTimeTrackClickListener implements View.OnClickListener {
    public final ObjectRef<String> tag;
    public final ObjectRef<String> event;
    public final JourneyCourseDetailActivity activity;

    public JourneyPartTimeTrackClickListener(ObjectRef<String> tag, ObjectRef<String> event, JourneyCourseDetailActivity activity) {
        this.tag = tag;
        this.event = event;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        JourneyCourseDetailActivity ctx = activity;

        // Both listeners write identical values, so clicks on either control leave the shared refs
        // and the repository call indistinguishable.
        tag.element = "part-time";
        event.element = "PART_TIME_CLICKED";

        ctx.getCourseRepository().bindCard(tag.element, ctx.category, event.element);

    }
}
