/*
 * Applies the 30000 to 40000 salary filter. It writes both bounds into shared IntRef holders and
 * the event name into an ObjectRef, then calls showRating with them and the activity's current
 * category.
 */
package app.course.click;

import android.view.View;

import com.belmetor.beltalix.courseDetail.JourneyCourseDetailActivity;
import kotlin.jvm.internal.Ref.IntRef;
import kotlin.jvm.internal.Ref.ObjectRef;

/**
 * Salary range (30000-40000) filter click on JourneyCourseDetailActivity.
 */
public final class JourneySalaryClickListener implements View.OnClickListener {
    public final IntRef salaryMin;
    public final IntRef salaryMax;
    public final ObjectRef<String> event;
    public final JourneyCourseDetailActivity activity;

    public JourneySalaryClickListener(IntRef salaryMin, IntRef salaryMax, ObjectRef<String> event, JourneyCourseDetailActivity activity) {
        this.salaryMin = salaryMin;
        this.salaryMax = salaryMax;
        this.event = event;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        JourneyCourseDetailActivity ctx = activity;

        // The bounds are fixed literals, and the IntRef boxes let other code holding them read the
        // last range chosen; showRating receives min first, then max.
        salaryMin.element = 30000;
        salaryMax.element = 40000;
        event.element = "SALARY_30000_40000_CLICKED";

        ctx.getCourseRepository()
                .showRating(salaryMin.element, salaryMax.element, ctx.category, event.element);


    }
}
