package app.course.click;

import android.view.View;

import com.belmetor.beltalix.courseDetail.JourneyCourseDetailActivity;

import n.q.c.t_2;

public final class VoiceJobsClickListener implements View.OnClickListener {
    public final JourneyCourseDetailActivity activity;
    public final t_2 eventRef;

    public VoiceJobsClickListener(JourneyCourseDetailActivity journeyCourseDetailActivity, t_2 instanceHolder) {
        this.activity = journeyCourseDetailActivity;
        this.eventRef = instanceHolder;
    }

    @Override
    public final void onClick(View view) {
        // Set before the call and kept on the activity, so later filter clicks send "voicejobs".
        this.activity.category = "voicejobs";
        this.eventRef.a = "CS_VOICE_CLICKED";
        this.activity.getCourseRepository().onCategorySelected(this.activity.category, (String) this.eventRef.a);
    }
}
