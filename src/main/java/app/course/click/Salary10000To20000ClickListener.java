/*
 * Click handler for the 10000 to 20000 salary band. It writes both bounds and an event name into
 * shared holders, then calls the repository's showRating with them and the activity's category.
 */
package app.course.click;

import android.view.View;

import com.belmetor.beltalix.courseDetail.JourneyCourseDetailActivity;

import kotlin.jvm.internal.Ref.IntRef;
import kotlin.jvm.internal.Ref.ObjectRef;

public final class Salary10000To20000ClickListener implements View.OnClickListener {
    /**
     * The IntRef holders are shared with the creator, so the chosen bounds stay readable after the
     * click.
     */
    public final IntRef minSalaryRef;
    public final IntRef maxSalaryRef;
    public final ObjectRef eventRef;
    public final JourneyCourseDetailActivity activity;

    public Salary10000To20000ClickListener(IntRef minSalaryHolder, IntRef maxSalaryHolder, ObjectRef eventRef, JourneyCourseDetailActivity journeyCourseDetailActivity) {
        this.minSalaryRef = minSalaryHolder;
        this.maxSalaryRef = maxSalaryHolder;
        this.eventRef = eventRef;
        this.activity = journeyCourseDetailActivity;
    }

    @Override
    public final void onClick(View view) {
        this.minSalaryRef.element = 10000;
        this.maxSalaryRef.element = 20000;
        this.eventRef.element = "SALARY_10000_20000_CLICKED";
        // For example, after a click both holders read 10000 and 20000, and the call is
        // showRating(10000, 20000, category, event). The values are read back from the holders
        // just set.
        this.activity.getCourseRepository().showRating(this.minSalaryRef.element, this.maxSalaryRef.element, this.activity.category, (String) this.eventRef.element);
    }
}
