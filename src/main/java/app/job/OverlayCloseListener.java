/*
 * Close handler for the JobActivity overlay popup: it dismisses overlayDialog when one is set,
 * then records "OVERLAY_LEAD_POPUP_CLOSE" with the property map given at construction.
 */
package app.job;

import android.view.View;

import com.belmetor.beltalix.job.JobActivity;

import app.analytics.DeeplinkNudgeManager;

import java.util.HashMap;

public final class OverlayCloseListener implements View.OnClickListener {

    @Override
    public final void onClick(View view) {
        if (activity.overlayDialog != null) {
            activity.overlayDialog.dismiss();
        }
        // The event is sent even when no dialog was set.
        DeeplinkNudgeManager.INSTANCE.trackEvent(activity,  "OVERLAY_LEAD_POPUP_CLOSE", eventProperties);
    }

    public final JobActivity activity;
    public final HashMap eventProperties;

    public OverlayCloseListener(JobActivity activity, HashMap eventProperties) {
        this.activity = activity;
        this.eventProperties = eventProperties;
    }
}
