/*
 * Click handler for the 20,000 to 30,000 salary band. It writes both bounds into two shared IntRef
 * boxes and the event name into an ObjectRef box. It then asks the repository to show a rating for
 * that band and the current category.
 */
package app.course.click;

import android.view.View;

import com.belmetor.beltalix.courseDetail.JourneyCourseDetailActivity;

import kotlin.jvm.internal.Ref.IntRef;
import kotlin.jvm.internal.Ref.ObjectRef;

public final class Salary20To30ClickListener implements View.OnClickListener {
    public final IntRef salaryMinHolder;
    public final IntRef salaryMaxHolder;
    public final ObjectRef eventHolder;
    public final JourneyCourseDetailActivity activity;

    public Salary20To30ClickListener(IntRef salaryMinHolder, IntRef salaryMaxHolder, ObjectRef eventHolder, JourneyCourseDetailActivity activity) {
        this.salaryMinHolder = salaryMinHolder;
        this.salaryMaxHolder = salaryMaxHolder;
        this.eventHolder = eventHolder;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.salaryMinHolder.element = 20000;
        this.salaryMaxHolder.element = 30000;
        this.eventHolder.element = "SALARY_20000_30000_CLICKED";
        // For this band showRating receives 20000, 30000, the current category and
        // "SALARY_20000_30000_CLICKED".
        this.activity.getCourseRepository().showRating(this.salaryMinHolder.element, this.salaryMaxHolder.element, this.activity.category, (String) this.eventHolder.element);
    }
}
