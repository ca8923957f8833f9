/*
 * Click handler for the salary band above 50,000. It writes the band's bounds into two shared
 * IntRef boxes and the event name into an ObjectRef box. It then asks the repository for a rating
 * with those values and the current category.
 */
package app.course.click;

import android.view.View;

import com.belmetor.beltalix.courseDetail.JourneyCourseDetailActivity;

import kotlin.jvm.internal.Ref.IntRef;
import kotlin.jvm.internal.Ref.ObjectRef;

public final class Salary50PlusClickListener implements View.OnClickListener {
    public final IntRef salaryMinHolder;
    public final IntRef salaryMaxHolder;
    public final ObjectRef eventHolder;
    public final JourneyCourseDetailActivity activity;

    public Salary50PlusClickListener(IntRef salaryMinHolder, IntRef salaryMaxHolder, ObjectRef eventHolder, JourneyCourseDetailActivity activity) {
        this.salaryMinHolder = salaryMinHolder;
        this.salaryMaxHolder = salaryMaxHolder;
        this.eventHolder = eventHolder;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.salaryMinHolder.element = 50000;
        // The open-ended band is given 1000000 as its upper bound, so showRating receives 50000
        // and 1000000.
        this.salaryMaxHolder.element = 1000000;
        this.eventHolder.element = "SALARY_50000+_CLICKED";
        this.activity.getCourseRepository().showRating(this.salaryMinHolder.element, this.salaryMaxHolder.element, this.activity.category, (String) this.eventHolder.element);
    }
}
