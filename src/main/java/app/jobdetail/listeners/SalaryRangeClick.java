/*
 * Selects the 20000 to 30000 salary band and records the click. The bounds are written into shared
 * IntRef holders and the event name into an ObjectRef, replacing whatever an earlier choice left
 * there. The bounds go to trackSalaryBand when a view model exists, and SALARY_20000_30000_CLICKED
 * is logged through DeeplinkNudgeManager.
 */
package app.jobdetail.listeners;

import android.view.View;

import com.belmetor.beltalix.jobDetail.JobDetailActivity;

import app.analytics.DeeplinkNudgeManager;
import app.jobdetail.view.JobDetailTracker;
import app.view.helpers.ViewHelpersKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.IntRef;
import kotlin.jvm.internal.Ref.ObjectRef;

public final class SalaryRangeClick implements View.OnClickListener {
    public final JobDetailActivity activity;
    public final ObjectRef event;
    public final IntRef salaryMax;
    public final IntRef salaryMin;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // A null holder or activity throws before any bound is changed.
        Intrinsics.checkNotNullParameter(salaryMin, "$salaryMin");
        Intrinsics.checkNotNullParameter(salaryMax, "$salaryMax");
        Intrinsics.checkNotNullParameter(event, "$event");
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // Both bounds are set together, so a reader never sees this minimum paired with an earlier
        // band's maximum after the click.
        salaryMin.element = 20000;
        salaryMax.element = 30000;
        event.element = "SALARY_20000_30000_CLICKED";
        JobDetailTracker detailViewModel = activity.getDetailViewModel();
        // Without a view model the band is still stored and the event still logged.
        if (detailViewModel != null) {
            detailViewModel.trackSalaryBand(salaryMin.element, salaryMax.element);
        }
        ViewHelpersKt.trackJobDetailEvent(DeeplinkNudgeManager.INSTANCE, activity, (String) event.element);
    }

    public SalaryRangeClick(IntRef salaryMin, IntRef salaryMax, ObjectRef event, JobDetailActivity jobDetailActivity) {
        this.salaryMin = salaryMin;
        this.salaryMax = salaryMax;
        this.event = event;
        this.activity = jobDetailActivity;
    }
}
