/*
 * Click handler for the work-from-home option. It stores its tag and event name in shared holders
 * and then calls the repository's bindCard with them and the activity's current category.
 */
package app.course.click;

import android.view.View;

import com.belmetor.beltalix.courseDetail.JourneyCourseDetailActivity;

import kotlin.jvm.internal.Ref.ObjectRef;

public final class WorkFromHomeClickListener implements View.OnClickListener {
    /**
     * The holder is shared, so each click replaces the tag left by any other listener using it.
     */
    public final ObjectRef tagRef;
    public final ObjectRef eventRef;
    public final JourneyCourseDetailActivity activity;

    public WorkFromHomeClickListener(ObjectRef tagRef, ObjectRef eventRef, JourneyCourseDetailActivity journeyCourseDetailActivity) {
        this.tagRef = tagRef;
        this.eventRef = eventRef;
        this.activity = journeyCourseDetailActivity;
    }

    @Override
    public final void onClick(View view) {
        this.tagRef.element = "wfh";
        this.eventRef.element = "WFH_CLICKED";
        // Like the internship listener, it uses bindCard rather than bindHeader. Both values are
        // read back from the holders just written.
        this.activity.getCourseRepository().bindCard((String) this.tagRef.element, this.activity.category, (String) this.eventRef.element);
    }
}
