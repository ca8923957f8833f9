/*
 * Sets the location filter to "Patna" and records the click. The city and event name go into
 * ObjectRef holders shared with whoever built the listener, overwriting earlier values. The city
 * is passed to trackCallHr when a view model exists, and JOB_SEARCH_BY_LOCATION_PATNA_CLICKED is
 * always logged through DeeplinkNudgeManager.
 */
package app.jobdetail.listeners;

import android.view.View;

import com.belmetor.beltalix.jobDetail.JobDetailActivity;

import app.analytics.DeeplinkNudgeManager;
import app.jobdetail.view.JobDetailTracker;
import app.view.helpers.ViewHelpersKt;
import kotlin.jvm.internal.Ref.ObjectRef;

public final class PatnaLocationClick implements View.OnClickListener {
    public final JobDetailActivity activity;
    public final ObjectRef city;
    public final ObjectRef event;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ObjectRef city = this.city;
        ObjectRef event = this.event;
        JobDetailActivity jobDetailActivity = this.activity;
        // The refs and the activity are null-checked before any value is written.
        ViewHelpersKt.checkJobDetailArgs(city, "$city", event, "$event", jobDetailActivity, "this$0");
        city.element = "Patna";
        event.element = "JOB_SEARCH_BY_LOCATION_PATNA_CLICKED";
        JobDetailTracker detailViewModel = jobDetailActivity.getDetailViewModel();
        // The analytics event below fires even when this is skipped.
        if (detailViewModel != null) {
            detailViewModel.trackCallHr((String) city.element);
        }
        ViewHelpersKt.trackJobDetailEvent(DeeplinkNudgeManager.INSTANCE, jobDetailActivity, (String) event.element);
    }

    public PatnaLocationClick(ObjectRef city, ObjectRef event, JobDetailActivity jobDetailActivity) {
        this.city = city;
        this.event = event;
        this.activity = jobDetailActivity;
    }
}
