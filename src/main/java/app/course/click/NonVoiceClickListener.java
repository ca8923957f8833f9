/*
 * Click handler for the non-voice option. It sets the activity's category to "nonvoice", writes
 * "CS_NON_VOICE_CLICKED" into the shared ObjectRef box, and asks the course repository to show the
 * caption for that category and event.
 */
package app.course.click;

import android.view.View;

import com.belmetor.beltalix.courseDetail.JourneyCourseDetailActivity;

import kotlin.jvm.internal.Ref.ObjectRef;

public final class NonVoiceClickListener implements View.OnClickListener {
    public final JourneyCourseDetailActivity activity;
    public final ObjectRef eventHolder;

    public NonVoiceClickListener(JourneyCourseDetailActivity activity, ObjectRef eventHolder) {
        this.activity = activity;
        this.eventHolder = eventHolder;
    }

    @Override
    public final void onClick(View view) {
        this.activity.category = "nonvoice";
        this.eventHolder.element = "CS_NON_VOICE_CLICKED";
        this.activity.getCourseRepository().showCaption(this.activity.category, (String) this.eventHolder.element);
    }
}
