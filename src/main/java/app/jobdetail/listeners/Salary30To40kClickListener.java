/*
 * Records a tap on the 30,000 to 40,000 salary filter. It writes the band bounds and the event
 * name into shared Ref boxes, reports the band through trackSalaryBand when a tracker exists, and
 * logs the event.
 */
package app.jobdetail.listeners;

import android.view.View;

import app.analytics.DeeplinkNudgeManager;
import app.jobdetail.view.JobDetailTracker;
import app.view.helpers.ViewHelpersKt;

import com.belmetor.beltalix.jobDetail.JobDetailActivity;

import kotlin.jvm.internal.Ref;

public final class Salary30To40kClickListener implements View.OnClickListener {
    public final Ref.IntRef salaryMax;
    public final Ref.IntRef salaryMin;
    public final Ref.ObjectRef<String> event;
    public final JobDetailActivity activity;

    /**
     * Parameters arrive as min then max, the same order trackSalaryBand receives them below.
     */
    public Salary30To40kClickListener(Ref.IntRef salaryMin, Ref.IntRef salaryMax, Ref.ObjectRef<String> event, JobDetailActivity activity) {
        this.salaryMin = salaryMin;
        this.salaryMax = salaryMax;
        this.event = event;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        salaryMin.element = 30000;
        salaryMax.element = 40000;
        // Values are fixed, so every tap writes 30000 and 40000 and repeated taps leave the same
        // state.
        event.element = "SALARY_30000_40000_CLICKED";
        JobDetailTracker tracker = activity.getJobDetailTracker();
        if (tracker != null) {
            tracker.trackSalaryBand(salaryMin.element, salaryMax.element);
        }
        ViewHelpersKt.trackEvent(DeeplinkNudgeManager.INSTANCE, activity, event.element);
    }
}
