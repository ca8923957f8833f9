/*
 * Click handler for the masters option. It writes its tag and event name into two shared holders
 * and sends both, with the activity's category, to the repository's bindHeader.
 */
package app.course.click;

import android.view.View;

import com.belmetor.beltalix.courseDetail.JourneyCourseDetailActivity;

import kotlin.jvm.internal.Ref.ObjectRef;

public final class MastersClickListener implements View.OnClickListener {
    /**
     * Each click overwrites the holder, so the last listener clicked decides the value that other
     * readers see.
     */
    public final ObjectRef tagRef;
    public final ObjectRef eventRef;
    public final JourneyCourseDetailActivity activity;

    public MastersClickListener(ObjectRef tagRef, ObjectRef eventRef, JourneyCourseDetailActivity journeyCourseDetailActivity) {
        this.tagRef = tagRef;
        this.eventRef = eventRef;
        this.activity = journeyCourseDetailActivity;
    }

    @Override
    public final void onClick(View view) {
        this.tagRef.element = "postgraduate";
        this.eventRef.element = "MASTERS_CLICKED";
        // The category comes from the activity at click time, so a category set earlier by another
        // listener is included.
        this.activity.getCourseRepository().bindHeader((String) this.tagRef.element, this.activity.category, (String) this.eventRef.element);
    }
}
