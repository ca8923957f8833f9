/*
 * Sets the shared city and event holders to the Mumbai choice and reports it. The city goes to the
 * tracker's trackCallHr, and the event name to the analytics helper. The holders are Ref.ObjectRef
 * boxes passed in by the creator, so writing element here changes values that any other holder of
 * the same boxes reads.
 */
package app.jobdetail.listeners;

import android.view.View;

import app.view.helpers.ViewHelpersKt;
import app.analytics.DeeplinkNudgeManager;
import app.jobdetail.view.JobDetailTracker;

import com.belmetor.beltalix.jobDetail.JobDetailActivity;

import kotlin.jvm.internal.Ref;

public final class MumbaiClickListener implements View.OnClickListener {
    public final Ref.ObjectRef city;
    public final JobDetailActivity activity;
    public final Ref.ObjectRef event;

    public MumbaiClickListener(Ref.ObjectRef city, Ref.ObjectRef event, JobDetailActivity jobDetailActivity) {
        this.city = city;
        this.event = event;
        this.activity = jobDetailActivity;
    }

    public final void onClick(View view) {
        Ref.ObjectRef city = this.city;
        Ref.ObjectRef event = this.event;
        JobDetailActivity jobDetailActivity = this.activity;
        ViewHelpersKt.checkJobDetailArgs(city, "$city", event, "$event", jobDetailActivity, "this$0");
        // Written before use, so both calls below see the new values even if another listener
        // wrote these boxes earlier.
        city.element = "Mumbai";
        event.element = "JOB_SEARCH_BY_LOCATION_MUMBAI_CLICKED";
        JobDetailTracker detailViewModel = jobDetailActivity.getDetailViewModel();
        if (detailViewModel != null) {
            detailViewModel.trackCallHr((String) city.element);
        }
        ViewHelpersKt.trackJobDetailEvent(DeeplinkNudgeManager.INSTANCE, jobDetailActivity, (String) event.element);
    }
}
