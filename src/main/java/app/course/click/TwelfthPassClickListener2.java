package app.course.click;

import android.view.View;

import com.belmetor.beltalix.courseDetail.JourneyCourseDetailActivity;

import n.q.c.t_2;

public final class TwelfthPassClickListener2 implements View.OnClickListener {
    public final t_2 tagRef;
    public final t_2 eventRef;
    public final JourneyCourseDetailActivity activity;

    public TwelfthPassClickListener2(t_2 instanceHolder, t_2 instanceHolder2, JourneyCourseDetailActivity journeyCourseDetailActivity) {
        this.tagRef = instanceHolder;
        this.eventRef = instanceHolder2;
        this.activity = journeyCourseDetailActivity;
    }

    @Override
    public final void onClick(View view) {
        // Written into the caller's shared holders before the call, so they always keep the most
        // recent choice.
        this.tagRef.a = "12th Pass";
        this.eventRef.a = "12TH_PASS_CLICKED";
        // Sends "12th Pass" with the category the activity holds on each click.
        this.activity.getCourseRepository().onTagSelected((String) this.tagRef.a, this.activity.category, (String) this.eventRef.a);
    }
}
