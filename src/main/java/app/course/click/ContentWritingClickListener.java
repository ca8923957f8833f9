/*
 * Click handler that picks the content-writing option. It writes a tag and an event name into two
 * shared holders, then passes both, together with the activity's current category, to the
 * repository's bindHeader.
 */
package app.course.click;

import android.view.View;

import com.belmetor.beltalix.courseDetail.JourneyCourseDetailActivity;

import kotlin.jvm.internal.Ref.ObjectRef;

public final class ContentWritingClickListener implements View.OnClickListener {
    /**
     * The ObjectRef holders are shared with whoever built this listener, so values written on
     * click stay readable there afterwards.
     */
    public final ObjectRef tagRef;
    public final ObjectRef eventRef;
    public final JourneyCourseDetailActivity activity;

    public ContentWritingClickListener(ObjectRef tagRef, ObjectRef eventRef, JourneyCourseDetailActivity journeyCourseDetailActivity) {
        this.tagRef = tagRef;
        this.eventRef = eventRef;
        this.activity = journeyCourseDetailActivity;
    }

    @Override
    public final void onClick(View view) {
        this.tagRef.element = "cmarketing";
        this.eventRef.element = "CONTENT_WRITING_CLICKED";
        // The category is read at click time, so the value last set by another listener is the one
        // sent.
        this.activity.getCourseRepository().bindHeader((String) this.tagRef.element, this.activity.category, (String) this.eventRef.element);
    }
}
