/*
 * Click handler for the relationship-manager option. Unlike the tag listeners, it writes the
 * activity's category field directly and stores only an event name in a shared holder, then calls
 * the repository's showCaption.
 */
package app.course.click;

import android.view.View;

import com.belmetor.beltalix.courseDetail.JourneyCourseDetailActivity;

import kotlin.jvm.internal.Ref.ObjectRef;

public final class RelationshipManagerClickListener implements View.OnClickListener {
    public final JourneyCourseDetailActivity activity;
    public final ObjectRef eventRef;

    public RelationshipManagerClickListener(JourneyCourseDetailActivity journeyCourseDetailActivity, ObjectRef eventRef) {
        this.activity = journeyCourseDetailActivity;
        this.eventRef = eventRef;
    }

    @Override
    public final void onClick(View view) {
        // Changing the category here also changes what later tag and salary clicks send, since
        // they read this field.
        this.activity.category = "rmanager";
        this.eventRef.element = "BANK_RELATIONSHIP_MANAGER_CLICKED";
        // showCaption receives the category that was just set, not an earlier one.
        this.activity.getCourseRepository().showCaption(this.activity.category, (String) this.eventRef.element);
    }
}
