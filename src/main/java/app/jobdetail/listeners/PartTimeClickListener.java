/*
 * Records a tap on the part-time filter. It writes the tag "part" and the event PART_TIME_CLICKED
 * into shared Ref boxes, sends the tag to trackSearch when a tracker exists, and logs the event.
 */
package app.jobdetail.listeners;

import android.view.View;

import app.analytics.DeeplinkNudgeManager;
import app.jobdetail.view.JobDetailTracker;
import app.view.helpers.ViewHelpersKt;

import com.belmetor.beltalix.jobDetail.JobDetailActivity;

import kotlin.jvm.internal.Ref;

public final class PartTimeClickListener implements View.OnClickListener {
    public final Ref.ObjectRef<String> tag;
    public final Ref.ObjectRef<String> event;
    public final JobDetailActivity activity;

    public PartTimeClickListener(Ref.ObjectRef<String> tag, Ref.ObjectRef<String> event, JobDetailActivity activity) {
        this.tag = tag;
        this.event = event;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        tag.element = "part";
        event.element = "PART_TIME_CLICKED";
        // Without a tracker only the search tracking is skipped; trackEvent still runs with the
        // new event name.
        JobDetailTracker tracker = activity.getJobDetailTracker();
        if (tracker != null) {
            tracker.trackSearch(tag.element);
        }
        ViewHelpersKt.trackEvent(DeeplinkNudgeManager.INSTANCE, activity, event.element);
    }
}
