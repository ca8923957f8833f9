package app.course.click;

import android.view.View;

import com.belmetor.beltalix.courseDetail.JourneyCourseDetailActivity;

import n.q.c.r_2;
import n.q.c.t_2;

public final class Salary20000To30000ClickListener implements View.OnClickListener {
    public final r_2 minSalaryRef;
    public final r_2 maxSalaryRef;
    public final t_2 eventRef;
    public final JourneyCourseDetailActivity activity;

    public Salary20000To30000ClickListener(r_2 minSalaryHolder, r_2 maxSalaryHolder, t_2 instanceHolder, JourneyCourseDetailActivity journeyCourseDetailActivity) {
        this.minSalaryRef = minSalaryHolder;
        this.maxSalaryRef = maxSalaryHolder;
        this.eventRef = instanceHolder;
        this.activity = journeyCourseDetailActivity;
    }

    @Override
    public final void onClick(View view) {
        // The range 20000 to 30000 is written into holders shared with the caller and then read
        // back for the call, so both see the same pair.
        this.minSalaryRef.a = 20000;
        this.maxSalaryRef.a = 30000;
        this.eventRef.a = "SALARY_20000_30000_CLICKED";
        // The category comes from the activity at tap time.
        this.activity.getCourseRepository().onSalarySelected(this.minSalaryRef.a, this.maxSalaryRef.a, this.activity.category, (String) this.eventRef.a);
    }
}
