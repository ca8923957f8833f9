/*
 * Click handler for the voice jobs option. It writes the activity's category field directly,
 * stores an event name in a shared holder, and calls the repository's showCaption.
 */
package app.course.click;

import android.view.View;

import com.belmetor.beltalix.courseDetail.JourneyCourseDetailActivity;

import kotlin.jvm.internal.Ref.ObjectRef;

public final class VoiceJobsClickListener implements View.OnClickListener {
    public final JourneyCourseDetailActivity activity;
    public final ObjectRef eventRef;

    public VoiceJobsClickListener(JourneyCourseDetailActivity journeyCourseDetailActivity, ObjectRef eventRef) {
        this.activity = journeyCourseDetailActivity;
        this.eventRef = eventRef;
    }

    @Override
    public final void onClick(View view) {
        // Setting the category here changes the value that later tag and salary clicks pass along.
        this.activity.category = "voicejobs";
        this.eventRef.element = "CS_VOICE_CLICKED";
        // showCaption gets the category set on the line before, not an earlier value.
        this.activity.getCourseRepository().showCaption(this.activity.category, (String) this.eventRef.element);
    }
}
