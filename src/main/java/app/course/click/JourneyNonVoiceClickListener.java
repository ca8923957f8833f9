/*
 * Switches the activity to the non-voice category and shows its caption through the repository.
 */
package app.course.click;

import android.view.View;

import com.belmetor.beltalix.courseDetail.JourneyCourseDetailActivity;
import kotlin.jvm.internal.Ref.ObjectRef;

/**
 * Customer service non-voice category click on JourneyCourseDetailActivity.
 */
public final class JourneyNonVoiceClickListener implements View.OnClickListener {
    public final JourneyCourseDetailActivity activity;
    public final ObjectRef<String> event;

    public JourneyNonVoiceClickListener(JourneyCourseDetailActivity activity, ObjectRef<String> event) {
        this.activity = activity;
        this.event = event;
    }

    @Override
    public void onClick(View v) {
        JourneyCourseDetailActivity ctx = activity;
        ObjectRef<String> event = this.event;

        // category is a field on the activity, not a ref, so later filter listeners that read
        // ctx.category pick up "nonvoice" until another category click replaces it.
        ctx.category = "nonvoice";
        event.element = "CS_NON_VOICE_CLICKED";

        ctx.getCourseRepository().showCaption(ctx.category, event.element);

    }
}
