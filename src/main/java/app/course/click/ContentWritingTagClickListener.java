/*
 * Click handler that writes the content-writing tag and its event name into shared holders. It
 * then calls bindHeader with those two values and the category the activity holds at that moment.
 */
package app.course.click;

import android.view.View;

import com.belmetor.beltalix.courseDetail.JourneyCourseDetailActivity;

import kotlin.jvm.internal.Ref.ObjectRef;

public final class ContentWritingTagClickListener implements View.OnClickListener {
    /**
     * Shared mutable holders: what onClick writes here overwrites whatever another listener using
     * the same holders stored before.
     */
    public final ObjectRef tagRef;
    public final ObjectRef eventRef;
    public final JourneyCourseDetailActivity activity;

    public ContentWritingTagClickListener(ObjectRef tagRef, ObjectRef eventRef, JourneyCourseDetailActivity journeyCourseDetailActivity) {
        this.tagRef = tagRef;
        this.eventRef = eventRef;
        this.activity = journeyCourseDetailActivity;
    }

    @Override
    public final void onClick(View view) {
        this.tagRef.element = "cmarketing";
        this.eventRef.element = "CONTENT_WRITING_CLICKED";
        // The tag and event are read back from the holders just written, so the call always sends
        // the values set on the two lines above.
        this.activity.getCourseRepository().bindHeader((String) this.tagRef.element, this.activity.category, (String) this.eventRef.element);
    }
}
