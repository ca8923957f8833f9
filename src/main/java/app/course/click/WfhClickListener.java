/*
 * Click handler for the "wfh" option. It writes "wfh" and "WFH_CLICKED" into two ObjectRef boxes
 * shared with its creator, then passes them with the current category to the repository's card
 * binding.
 */
package app.course.click;

import android.view.View;

import com.belmetor.beltalix.courseDetail.JourneyCourseDetailActivity;

import kotlin.jvm.internal.Ref.ObjectRef;

public final class WfhClickListener implements View.OnClickListener {
    public final ObjectRef tagHolder;
    public final ObjectRef eventHolder;
    public final JourneyCourseDetailActivity activity;

    public WfhClickListener(ObjectRef tagHolder, ObjectRef eventHolder, JourneyCourseDetailActivity activity) {
        this.tagHolder = tagHolder;
        this.eventHolder = eventHolder;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.tagHolder.element = "wfh";
        this.eventHolder.element = "WFH_CLICKED";
        // Of the tag handlers here, this is the one that calls bindCard rather than bindHeader or
        // bindFooter.
        this.activity.getCourseRepository().bindCard((String) this.tagHolder.element, this.activity.category, (String) this.eventHolder.element);
    }
}
