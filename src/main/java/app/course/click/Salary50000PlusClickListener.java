package app.course.click;

import android.view.View;

import com.belmetor.beltalix.courseDetail.JourneyCourseDetailActivity;

import n.q.c.r_2;
import n.q.c.t_2;

public final class Salary50000PlusClickListener implements View.OnClickListener {
    public final r_2 minSalaryRef;
    public final r_2 maxSalaryRef;
    public final t_2 eventRef;
    public final JourneyCourseDetailActivity activity;

    public Salary50000PlusClickListener(r_2 minSalaryHolder, r_2 maxSalaryHolder, t_2 instanceHolder, JourneyCourseDetailActivity journeyCourseDetailActivity) {
        this.minSalaryRef = minSalaryHolder;
        this.maxSalaryRef = maxSalaryHolder;
        this.eventRef = instanceHolder;
        this.activity = journeyCourseDetailActivity;
    }

    @Override
    public final void onClick(View view) {
        // The 50000+ option sends the range 50000 to 1000000. Both values are kept in the holders
        // shared with the caller.
        this.minSalaryRef.a = 50000;
        this.maxSalaryRef.a = 1000000;
        this.eventRef.a = "SALARY_50000+_CLICKED";
        // The category comes from the activity at tap time.
        this.activity.getCourseRepository().onSalarySelected(this.minSalaryRef.a, this.maxSalaryRef.a, this.activity.category, (String) this.eventRef.a);
    }
}
