package app.course.click;

import android.view.View;

import com.belmetor.beltalix.courseDetail.JourneyCourseDetailActivity;

import n.q.c.t_2;

public final class GraduateClickListener implements View.OnClickListener {
    public final t_2 tagRef;
    public final t_2 eventRef;
    public final JourneyCourseDetailActivity activity;

    public GraduateClickListener(t_2 instanceHolder, t_2 instanceHolder2, JourneyCourseDetailActivity journeyCourseDetailActivity) {
        this.tagRef = instanceHolder;
        this.eventRef = instanceHolder2;
        this.activity = journeyCourseDetailActivity;
    }

    @Override
    public final void onClick(View view) {
        // The tag and event name go into holders shared with the caller, so they keep the most
        // recent pick.
        this.tagRef.a = "Graduate";
        this.eventRef.a = "GRADUATE_CLICKED";
        // Uses the category current on the activity when tapped.
        this.activity.getCourseRepository().onTagSelected((String) this.tagRef.a, this.activity.category, (String) this.eventRef.a);
    }
}
