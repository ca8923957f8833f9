/*
 * Sets the job type filter to "full" and records the click. The tag and event name are written
 * into the shared ObjectRef holders, replacing earlier values. The tag goes to the tracker's
 * trackSearch when a view model exists, and FULL_TIME_CLICKED is logged through
 * DeeplinkNudgeManager.
 */
package app.jobdetail.listeners;

import android.view.View;

import com.belmetor.beltalix.jobDetail.JobDetailActivity;

import app.analytics.DeeplinkNudgeManager;
import app.jobdetail.view.JobDetailTracker;
import app.view.helpers.ViewHelpersKt;
import kotlin.jvm.internal.Ref.ObjectRef;

public final class FullTimeFilterClick implements View.OnClickListener {
    public final JobDetailActivity activity;
    public final ObjectRef event;
    public final ObjectRef tag;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Null refs or a null activity throw here, before any value changes.
        ViewHelpersKt.checkJobDetailArgs(tag, "$tag", event, "$event", activity, "this$0");
        tag.element = "full";
        event.element = "FULL_TIME_CLICKED";
        JobDetailTracker detailViewModel = activity.getDetailViewModel();
        // The event below is logged whether or not the view model exists.
        if (detailViewModel != null) {
            detailViewModel.trackSearch((String) tag.element);
        }
        ViewHelpersKt.trackJobDetailEvent(DeeplinkNudgeManager.INSTANCE, activity, (String) event.element);
    }

    public FullTimeFilterClick(ObjectRef tag, ObjectRef event, JobDetailActivity jobDetailActivity) {
        this.tag = tag;
        this.event = event;
        this.activity = jobDetailActivity;
    }
}
