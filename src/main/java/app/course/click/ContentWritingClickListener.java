package app.course.click;

import android.view.View;

import com.belmetor.beltalix.courseDetail.JourneyCourseDetailActivity;

import n.q.c.t_2;

public final class ContentWritingClickListener implements View.OnClickListener {
    public final t_2 tagRef;
    public final t_2 eventRef;
    public final JourneyCourseDetailActivity activity;

    public ContentWritingClickListener(t_2 instanceHolder, t_2 instanceHolder2, JourneyCourseDetailActivity journeyCourseDetailActivity) {
        this.tagRef = instanceHolder;
        this.eventRef = instanceHolder2;
        this.activity = journeyCourseDetailActivity;
    }

    @Override
    public final void onClick(View view) {
        // Both values go into holders shared with the caller, so the last tapped option stays
        // readable there after the click.
        this.tagRef.a = "cmarketing";
        this.eventRef.a = "CONTENT_WRITING_CLICKED";
        // The category is read at tap time, so a category picked after setup is the one sent.
        this.activity.getCourseRepository().onTagSelected((String) this.tagRef.a, this.activity.category, (String) this.eventRef.a);
    }
}
