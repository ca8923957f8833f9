package app.course.click;

import android.view.View;

import com.belmetor.beltalix.courseDetail.JourneyCourseDetailActivity;

import n.q.c.t_2;

public final class MastersClickListener implements View.OnClickListener {
    public final t_2 tagRef;
    public final t_2 eventRef;
    public final JourneyCourseDetailActivity activity;

    public MastersClickListener(t_2 instanceHolder, t_2 instanceHolder2, JourneyCourseDetailActivity journeyCourseDetailActivity) {
        this.tagRef = instanceHolder;
        this.eventRef = instanceHolder2;
        this.activity = journeyCourseDetailActivity;
    }

    @Override
    public final void onClick(View view) {
        // Writes the tag and event name into the caller's holders before the call, so the holders
        // keep the latest choice.
        this.tagRef.a = "postgraduate";
        this.eventRef.a = "MASTERS_CLICKED";
        // The category is read from the activity on each click.
        this.activity.getCourseRepository().onTagSelected((String) this.tagRef.a, this.activity.category, (String) this.eventRef.a);
    }
}
