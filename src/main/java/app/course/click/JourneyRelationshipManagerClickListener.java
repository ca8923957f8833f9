/*
 * Switches the activity to the relationship manager category and shows its caption through the
 * repository's showCaption.
 */
package app.course.click;

import android.view.View;

import com.belmetor.beltalix.courseDetail.JourneyCourseDetailActivity;
import kotlin.jvm.internal.Ref.ObjectRef;

/**
 * Bank relationship manager category click on JourneyCourseDetailActivity.
 */
public final class JourneyRelationshipManagerClickListener implements View.OnClickListener {
    public final JourneyCourseDetailActivity activity;
    public final ObjectRef<String> event;

    public JourneyRelationshipManagerClickListener(JourneyCourseDetailActivity activity, ObjectRef<String> event) {
        this.activity = activity;
        this.event = event;
    }

    @Override
    public void onClick(View view) {
        JourneyCourseDetailActivity ctx = activity;
        ObjectRef<String> event = this.event;

        // Storing "rmanager" in the activity's category field changes the category that later
        // filter clicks pass to bindCard, bindHeader and showRating; the event name goes through a
        // shared ref.
        ctx.category = "rmanager";
        event.element = "BANK_RELATIONSHIP_MANAGER_CLICKED";

        ctx.getCourseRepository()
                .showCaption(ctx.category, event.element);

    }
}
