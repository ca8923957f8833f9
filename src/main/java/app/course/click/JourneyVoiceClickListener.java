/*
 * Switches the activity to the voice jobs category and shows its caption through the repository.
 */
package app.course.click;

import android.view.View;

import com.belmetor.beltalix.courseDetail.JourneyCourseDetailActivity;
import kotlin.jvm.internal.Ref.ObjectRef;

/**
 * Customer service voice jobs category click on JourneyCourseDetailActivity.
 */
public final class JourneyVoiceClickListener implements View.OnClickListener {
    public final JourneyCourseDetailActivity activity;
    public final ObjectRef<String> event;

    public JourneyVoiceClickListener(JourneyCourseDetailActivity activity, ObjectRef<String> event) {
        this.activity = activity;
        this.event = event;
    }

    @Override
    public void onClick(View v) {
        JourneyCourseDetailActivity ctx = activity;

        // The category field lives on the activity, so filter listeners that read ctx.category
        // afterwards use "voicejobs"; the event name is written to the shared ref before
        // showCaption reads it.
        ctx.category = "voicejobs";
        event.element = "CS_VOICE_CLICKED";

        ctx.getCourseRepository().showCaption(ctx.category, event.element);

    }
}
