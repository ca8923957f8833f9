package app.course.click;

import android.view.View;

import com.belmetor.beltalix.courseDetail.JourneyCourseDetailActivity;

import n.q.c.t_2;

public final class SocialMediaManagerClickListener implements View.OnClickListener {
    public final t_2 tagRef;
    public final t_2 eventRef;
    public final JourneyCourseDetailActivity activity;

    public SocialMediaManagerClickListener(t_2 instanceHolder, t_2 instanceHolder2, JourneyCourseDetailActivity journeyCourseDetailActivity) {
        this.tagRef = instanceHolder;
        this.eventRef = instanceHolder2;
        this.activity = journeyCourseDetailActivity;
    }

    @Override
    public final void onClick(View view) {
        // The tag and event name go into holders shared with the caller, so the last choice stays
        // visible there.
        this.tagRef.a = "socialmm";
        this.eventRef.a = "SOCIAL_MEDIA_MANAGER_CLICKED";
        // The category is read on each click, not captured at construction.
        this.activity.getCourseRepository().onTagSelected((String) this.tagRef.a, this.activity.category, (String) this.eventRef.a);
    }
}
