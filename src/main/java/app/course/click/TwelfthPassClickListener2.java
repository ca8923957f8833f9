/*
 * Click handler for the 12th pass option. It stores its tag and event name in two shared holders
 * and sends both, with the activity's current category, to the repository's bindHeader.
 */
package app.course.click;

import android.view.View;

import com.belmetor.beltalix.courseDetail.JourneyCourseDetailActivity;

import kotlin.jvm.internal.Ref.ObjectRef;

public final class TwelfthPassClickListener2 implements View.OnClickListener {
    /**
     * Shared with the creator of this listener, so the tag written on click stays readable there
     * afterwards.
     */
    public final ObjectRef tagRef;
    public final ObjectRef eventRef;
    public final JourneyCourseDetailActivity activity;

    public TwelfthPassClickListener2(ObjectRef instanceHolder, ObjectRef instanceHolder2, JourneyCourseDetailActivity journeyCourseDetailActivity) {
        this.tagRef = instanceHolder;
        this.eventRef = instanceHolder2;
        this.activity = journeyCourseDetailActivity;
    }

    @Override
    public final void onClick(View view) {
        this.tagRef.element = "12th Pass";
        this.eventRef.element = "12TH_PASS_CLICKED";
        // The values are read back from the holders set just above, and the category is taken from
        // the activity at click time.
        this.activity.getCourseRepository().bindHeader((String) this.tagRef.element, this.activity.category, (String) this.eventRef.element);
    }
}
