/*
 * Click handler for the "12th Pass" option. It writes "12th Pass" and "12TH_PASS_CLICKED" into two
 * ObjectRef boxes shared with its creator, then passes them with the current category to the
 * repository's header binding.
 */
package app.course.click;

import android.view.View;

import com.belmetor.beltalix.courseDetail.JourneyCourseDetailActivity;

import kotlin.jvm.internal.Ref.ObjectRef;

public final class TwelfthPassClickListener implements View.OnClickListener {
    public final ObjectRef tagHolder;
    public final ObjectRef eventHolder;
    public final JourneyCourseDetailActivity activity;

    public TwelfthPassClickListener(ObjectRef tagHolder, ObjectRef eventHolder, JourneyCourseDetailActivity activity) {
        this.tagHolder = tagHolder;
        this.eventHolder = eventHolder;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.tagHolder.element = "12th Pass";
        this.eventHolder.element = "12TH_PASS_CLICKED";
        // Unlike the fresher and experienced handlers, which bind the footer, this one goes to
        // bindHeader.
        this.activity.getCourseRepository().bindHeader((String) this.tagHolder.element, this.activity.category, (String) this.eventHolder.element);
    }
}
