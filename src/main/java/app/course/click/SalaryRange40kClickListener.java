/*
 * Handles a tap on the 40,000 to 50,000 salary option by setting both bounds and the event name in
 * the constructor's Ref holders and handing them, with the activity's category, to the course
 * repository's showRating.
 */
package app.course.click;

import android.view.View;

import app.view.helpers.ViewHelpersKt;
import com.belmetor.beltalix.courseDetail.JourneyCourseDetailActivity;
import kotlin.jvm.internal.Ref;

public final class SalaryRange40kClickListener implements View.OnClickListener {
    /**
     * Shared lower bound; a tap here overwrites whatever range an earlier selection left and sets
     * it to 40000.
     */
    public final Ref.IntRef $salaryMin;
    public final Ref.IntRef $salaryMax;
    public final Ref.ObjectRef $event;
    public final JourneyCourseDetailActivity this$0;

    public SalaryRange40kClickListener(Ref.IntRef salaryMin, Ref.IntRef salaryMax, Ref.ObjectRef event, JourneyCourseDetailActivity journeyCourseDetailActivity) {
        this.$salaryMin = salaryMin;
        this.$salaryMax = salaryMax;
        this.$event = event;
        this.this$0 = journeyCourseDetailActivity;
    }

    @Override
    public final void onClick(View view) {
        Ref.IntRef salaryMin = this.$salaryMin;
        Ref.IntRef salaryMax = this.$salaryMax;
        Ref.ObjectRef event = this.$event;
        JourneyCourseDetailActivity journeyCourseDetailActivity = this.this$0;
        ViewHelpersKt.checkCourseDetailArgs(salaryMin, "$salaryMin", salaryMax, "$salaryMax", event, "$event", journeyCourseDetailActivity, "this$0");
        salaryMin.element = 40000;
        salaryMax.element = 50000;
        event.element = "SALARY_40000_50000_CLICKED";
        // showRating takes min before max, so it receives 40000 then 50000, plus
        // SALARY_40000_50000_CLICKED.
        journeyCourseDetailActivity.getCourseRepository().showRating(salaryMin.element, salaryMax.element, journeyCourseDetailActivity.category, (String) event.element);
    }
}
