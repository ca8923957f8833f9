/*
 * Handles a tap on the Bangalore location filter. It writes "Bangalore" and its event name into
 * shared Ref boxes, passes the city to trackCallHr when a tracker exists, then logs the event
 * through DeeplinkNudgeManager.
 */
package app.jobdetail.listeners;

import android.view.View;

import app.analytics.DeeplinkNudgeManager;
import app.jobdetail.view.JobDetailTracker;
import app.view.helpers.ViewHelpersKt;

import com.belmetor.beltalix.jobDetail.JobDetailActivity;

import kotlin.jvm.internal.Ref;

public final class BangaloreLocationClickListener implements View.OnClickListener {
    /**
     * These boxes are shared with the listener's creator, so after a tap any holder of the same
     * Ref objects sees the chosen city and event.
     */
    public final Ref.ObjectRef<String> city;
    public final Ref.ObjectRef<String> event;
    public final JobDetailActivity activity;

    public BangaloreLocationClickListener(Ref.ObjectRef<String> city, Ref.ObjectRef<String> event, JobDetailActivity activity) {
        this.city = city;
        this.event = event;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        city.element = "Bangalore";
        event.element = "JOB_SEARCH_BY_LOCATION_BANGALORE_CLICKED";
        JobDetailTracker tracker = activity.getJobDetailTracker();
        if (tracker != null) {
            tracker.trackCallHr(city.element);
        }
        ViewHelpersKt.trackEvent(DeeplinkNudgeManager.INSTANCE, activity, event.element);
    }
}
