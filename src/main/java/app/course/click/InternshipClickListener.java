package app.course.click;

import android.view.View;

import com.belmetor.beltalix.courseDetail.JourneyCourseDetailActivity;

import n.q.c.t_2;

public final class InternshipClickListener implements View.OnClickListener {
    public final t_2 tagRef;
    public final t_2 eventRef;
    public final JourneyCourseDetailActivity activity;

    public InternshipClickListener(t_2 instanceHolder, t_2 instanceHolder2, JourneyCourseDetailActivity journeyCourseDetailActivity) {
        this.tagRef = instanceHolder;
        this.eventRef = instanceHolder2;
        this.activity = journeyCourseDetailActivity;
    }

    @Override
    public final void onClick(View view) {
        // Sent through onWorkTypeSelected, like the work-from-home option. The value is kept in
        // the shared holders for the caller.
        this.tagRef.a = "internship";
        this.eventRef.a = "INTERNSHIP_CLICKED";
        // Uses the category the activity holds at tap time.
        this.activity.getCourseRepository().onWorkTypeSelected((String) this.tagRef.a, this.activity.category, (String) this.eventRef.a);
    }
}
