/*
 * Click handler for the top salary band. It writes a lower bound, a fixed upper bound and an event
 * name into shared holders, then passes them with the activity's category to showRating.
 */
package app.course.click;

import android.view.View;

import com.belmetor.beltalix.courseDetail.JourneyCourseDetailActivity;

import kotlin.jvm.internal.Ref.IntRef;
import kotlin.jvm.internal.Ref.ObjectRef;

public final class Salary50000PlusClickListener implements View.OnClickListener {
    /**
     * The holders are shared with the other band listeners, so they end up with the last band
     * clicked.
     */
    public final IntRef minSalaryRef;
    public final IntRef maxSalaryRef;
    public final ObjectRef eventRef;
    public final JourneyCourseDetailActivity activity;

    public Salary50000PlusClickListener(IntRef minSalaryHolder, IntRef maxSalaryHolder, ObjectRef eventRef, JourneyCourseDetailActivity journeyCourseDetailActivity) {
        this.minSalaryRef = minSalaryHolder;
        this.maxSalaryRef = maxSalaryHolder;
        this.eventRef = eventRef;
        this.activity = journeyCourseDetailActivity;
    }

    @Override
    public final void onClick(View view) {
        this.minSalaryRef.element = 50000;
        // The upper bound is fixed at 1000000 instead of being left open, so showRating always
        // receives two ints. For example, a click calls showRating(50000, 1000000, category,
        // event).
        this.maxSalaryRef.element = 1000000;
        this.eventRef.element = "SALARY_50000+_CLICKED";
        this.activity.getCourseRepository().showRating(this.minSalaryRef.element, this.maxSalaryRef.element, this.activity.category, (String) this.eventRef.element);
    }
}
