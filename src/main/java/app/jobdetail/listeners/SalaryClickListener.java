/*
 * Handles a tap on the 40000–50000 salary option. It writes the band and its event name into
 * shared Ref holders, then reports them to the job detail tracker and the deep-link analytics
 * helper. The holders are shared with whoever built this listener, so these writes are seen by
 * that code and by any other listener holding the same refs.
 */
package app.jobdetail.listeners;

import android.view.View;

import com.belmetor.beltalix.jobDetail.JobDetailActivity;

import app.analytics.DeeplinkNudgeManager;
import app.jobdetail.view.JobDetailTracker;
import app.view.helpers.ViewHelpersKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class SalaryClickListener implements View.OnClickListener {
    public final JobDetailActivity activity;
    public final Ref.ObjectRef<String> event;
    public final Ref.IntRef salaryMax;
    public final Ref.IntRef salaryMin;

    public SalaryClickListener(Ref.IntRef salaryMin, Ref.IntRef salaryMax, Ref.ObjectRef<String> event, JobDetailActivity activity) {
        this.salaryMin = salaryMin;
        this.salaryMax = salaryMax;
        this.event = event;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        Ref.IntRef salaryMin = this.salaryMin;
        Ref.IntRef salaryMax = this.salaryMax;
        Ref.ObjectRef<String> event = this.event;
        JobDetailActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(salaryMin, "$salaryMin");
        Intrinsics.checkNotNullParameter(salaryMax, "$salaryMax");
        Intrinsics.checkNotNullParameter(event, "$event");
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // Any earlier band is overwritten outright. For example, a previous 20000/30000 becomes
        // 40000/50000 with the event SALARY_40000_50000_CLICKED.
        salaryMin.element = 40000;
        salaryMax.element = 50000;
        event.element = "SALARY_40000_50000_CLICKED";
        JobDetailTracker detailViewModel = activity.getDetailViewModel();
        // The tracker can be null, and then only the analytics event below is sent.
        if (detailViewModel != null) {
            detailViewModel.trackSalaryBand(salaryMin.element, salaryMax.element);
        }
        // Reads the event back from the ref, so it sends the value just assigned above.
        ViewHelpersKt.trackJobDetailEvent(DeeplinkNudgeManager.INSTANCE, activity, event.element);
    }
}
