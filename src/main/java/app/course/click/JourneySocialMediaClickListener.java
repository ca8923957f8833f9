/*
 * Selects the social media manager filter. It stores the tag "socialmm" and its event name in
 * shared ObjectRef holders, then calls bindHeader with them and the activity's current category.
 */
package app.course.click;

import android.view.View;

import com.belmetor.beltalix.courseDetail.JourneyCourseDetailActivity;
import kotlin.jvm.internal.Ref.ObjectRef;

/**
 * Social media manager filter click on JourneyCourseDetailActivity.
 */
public final class JourneySocialMediaClickListener implements View.OnClickListener {
    public final ObjectRef<String> tag;
    public final ObjectRef<String> event;
    public final JourneyCourseDetailActivity activity;

    public JourneySocialMediaClickListener(ObjectRef<String> tag, ObjectRef<String> event, JourneyCourseDetailActivity activity) {
        this.tag = tag;
        this.event = event;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        JourneyCourseDetailActivity ctx = activity;

        // Values are written to the refs before the call so that bindHeader receives them, and
        // they stay visible to other listeners sharing the refs.
        tag.element = "socialmm";
        event.element = "SOCIAL_MEDIA_MANAGER_CLICKED";

        ctx.getCourseRepository()
                .bindHeader(tag.element, ctx.category, event.element);


    }
}
