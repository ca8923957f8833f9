/*
 * Sets the location filter to "Mangalore" and records the click. The city and event name are
 * written into shared ObjectRef holders, replacing earlier values. The city is passed to the
 * tracker's trackCallHr when a view model exists, and JOB_SEARCH_BY_LOCATION_MANGALORE_CLICKED is
 * logged through DeeplinkNudgeManager.
 */
package app.jobdetail.listeners;

import android.view.View;

import com.belmetor.beltalix.jobDetail.JobDetailActivity;

import app.analytics.DeeplinkNudgeManager;
import app.jobdetail.view.JobDetailTracker;
import app.view.helpers.ViewHelpersKt;
import kotlin.jvm.internal.Ref.ObjectRef;

public final class MangaloreLocationClick implements View.OnClickListener {
    public final JobDetailActivity activity;
    public final ObjectRef city;
    public final ObjectRef event;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Nulls are caught here, before any ref is overwritten.
        ViewHelpersKt.checkJobDetailArgs(city, "$city", event, "$event", activity, "this$0");
        city.element = "Mangalore";
        event.element = "JOB_SEARCH_BY_LOCATION_MANGALORE_CLICKED";
        JobDetailTracker detailViewModel = activity.getDetailViewModel();
        // A null view model skips only the tracker, and the event is still logged.
        if (detailViewModel != null) {
            detailViewModel.trackCallHr((String) city.element);
        }
        ViewHelpersKt.trackJobDetailEvent(DeeplinkNudgeManager.INSTANCE, activity, (String) event.element);
    }

    public MangaloreLocationClick(ObjectRef city, ObjectRef event, JobDetailActivity jobDetailActivity) {
        this.city = city;
        this.event = event;
        this.activity = jobDetailActivity;
    }
}
