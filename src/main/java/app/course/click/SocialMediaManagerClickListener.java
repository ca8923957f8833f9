/*
 * Click handler for the social media manager option. It writes its tag and event name into two
 * shared holders and calls the repository's bindHeader with them and the activity's category.
 */
package app.course.click;

import android.view.View;

import com.belmetor.beltalix.courseDetail.JourneyCourseDetailActivity;

import kotlin.jvm.internal.Ref.ObjectRef;

public final class SocialMediaManagerClickListener implements View.OnClickListener {
    /**
     * The ObjectRef holders are shared, so a later click on a sibling listener overwrites these
     * values.
     */
    public final ObjectRef tagRef;
    public final ObjectRef eventRef;
    public final JourneyCourseDetailActivity activity;

    public SocialMediaManagerClickListener(ObjectRef tagRef, ObjectRef eventRef, JourneyCourseDetailActivity journeyCourseDetailActivity) {
        this.tagRef = tagRef;
        this.eventRef = eventRef;
        this.activity = journeyCourseDetailActivity;
    }

    @Override
    public final void onClick(View view) {
        this.tagRef.element = "socialmm";
        this.eventRef.element = "SOCIAL_MEDIA_MANAGER_CLICKED";
        // The category is read from the activity at click time, so a value set by the category
        // listeners is what gets sent.
        this.activity.getCourseRepository().bindHeader((String) this.tagRef.element, this.activity.category, (String) this.eventRef.element);
    }
}
