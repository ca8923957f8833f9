/*
 * Selects the top salary band and records the click. The bounds 50000 and 1000000 are written into
 * IntRef holders and the event name into an ObjectRef, all shared with whoever built the listener,
 * so later readers see this band. The bounds go to the tracker's trackSalaryBand when a view model
 * exists, and the event is logged through DeeplinkNudgeManager.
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

public final class SalaryAboveClick implements View.OnClickListener {
    public final JobDetailActivity activity;
    public final ObjectRef event;
    public final IntRef salaryMax;
    public final IntRef salaryMin;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // All four arguments are checked before any holder is changed.
        Intrinsics.checkNotNullParameter(salaryMin, "$salaryMin");
        Intrinsics.checkNotNullParameter(salaryMax, "$salaryMax");
        Intrinsics.checkNotNullParameter(event, "$event");
        Intrinsics.checkNotNullParameter(activity, "this$0");
        salaryMin.element = 50000;
        // The upper bound stands for "and above" in this band; it replaces any earlier maximum.
        salaryMax.element = 1000000;
        event.element = "SALARY_50000+_CLICKED";
        JobDetailTracker detailViewModel = activity.getDetailViewModel();
        // Only the tracker depends on the view model; the analytics event is logged regardless.
        if (detailViewModel != null) {
            detailViewModel.trackSalaryBand(salaryMin.element, salaryMax.element);
        }
        ViewHelpersKt.trackJobDetailEvent(DeeplinkNudgeManager.INSTANCE, activity, (String) event.element);
    }

    public SalaryAboveClick(IntRef salaryMin, IntRef salaryMax, ObjectRef event, JobDetailActivity jobDetailActivity) {
        this.salaryMin = salaryMin;
        this.salaryMax = salaryMax;
        this.event = event;
        this.activity = jobDetailActivity;
    }
}
