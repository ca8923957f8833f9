/*
 * Click handler for the internship option. It stores its tag and event name in shared holders,
 * then calls the repository's bindCard rather than the bindHeader that most sibling listeners use,
 * passing the activity's current category.
 */
package app.course.click;

import android.view.View;

import com.belmetor.beltalix.courseDetail.JourneyCourseDetailActivity;

import kotlin.jvm.internal.Ref.ObjectRef;

public final class InternshipClickListener implements View.OnClickListener {
    /**
     * Shared with the creator, so the tag written on click stays visible to other code holding
     * this holder.
     */
    public final ObjectRef tagRef;
    public final ObjectRef eventRef;
    public final JourneyCourseDetailActivity activity;

    public InternshipClickListener(ObjectRef tagRef, ObjectRef eventRef, JourneyCourseDetailActivity journeyCourseDetailActivity) {
        this.tagRef = tagRef;
        this.eventRef = eventRef;
        this.activity = journeyCourseDetailActivity;
    }

    @Override
    public final void onClick(View view) {
        this.tagRef.element = "internship";
        this.eventRef.element = "INTERNSHIP_CLICKED";
        // The values are read back from the holders just set, so the call always sends the
        // internship tag and event.
        this.activity.getCourseRepository().bindCard((String) this.tagRef.element, this.activity.category, (String) this.eventRef.element);
    }
}
