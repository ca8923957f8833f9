package app.course.click;

import android.view.View;

import com.belmetor.beltalix.courseDetail.JourneyCourseDetailActivity;

import n.q.c.t_2;

public final class RelationshipManagerClickListener implements View.OnClickListener {
    public final JourneyCourseDetailActivity activity;
    public final t_2 eventRef;

    public RelationshipManagerClickListener(JourneyCourseDetailActivity journeyCourseDetailActivity, t_2 instanceHolder) {
        this.activity = journeyCourseDetailActivity;
        this.eventRef = instanceHolder;
    }

    @Override
    public final void onClick(View view) {
        // Sets the activity's category first. Later tag, work type and salary clicks read this
        // value.
        this.activity.category = "rmanager";
        this.eventRef.a = "BANK_RELATIONSHIP_MANAGER_CLICKED";
        // Passes the updated category, not the earlier one.
        this.activity.getCourseRepository().onCategorySelected(this.activity.category, (String) this.eventRef.a);
    }
}
