package app.course.click;

import android.view.View;

import com.belmetor.beltalix.courseDetail.JourneyCourseDetailActivity;

import n.q.c.t_2;

public final class WorkFromHomeClickListener implements View.OnClickListener {
    public final t_2 tagRef;
    public final t_2 eventRef;
    public final JourneyCourseDetailActivity activity;

    public WorkFromHomeClickListener(t_2 instanceHolder, t_2 instanceHolder2, JourneyCourseDetailActivity journeyCourseDetailActivity) {
        this.tagRef = instanceHolder;
        this.eventRef = instanceHolder2;
        this.activity = journeyCourseDetailActivity;
    }

    @Override
    public final void onClick(View view) {
        // Stored in the shared holders so the caller sees the latest work type. This value goes to
        // onWorkTypeSelected, not onTagSelected.
        this.tagRef.a = "wfh";
        this.eventRef.a = "WFH_CLICKED";
        // Uses whichever category the activity holds at tap time.
        this.activity.getCourseRepository().onWorkTypeSelected((String) this.tagRef.a, this.activity.category, (String) this.eventRef.a);
    }
}
