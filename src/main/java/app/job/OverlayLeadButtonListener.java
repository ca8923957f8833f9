/*
 * Click handler for the overlay popup button: it opens the link at index 3 of the list in
 * data.element, copies image (index 1), link (3) and button text (2) into eventProperties with
 * IMAGE_CLICK "False", then records "OVERLAY_LEAD_POPUP_BTN_CLICK".
 */
package app.job;

import android.view.View;

import com.belmetor.beltalix.job.JobActivity;

import app.analytics.DeeplinkNudgeManager;

import java.util.HashMap;
import java.util.List;

import kotlin.jvm.internal.Ref;

public final class OverlayLeadButtonListener implements View.OnClickListener {

    @Override
    public final void onClick(View v) {
        // data.element must be a List of at least four entries with a String at index 3, or this
        // line throws.
        DeeplinkNudgeManager.INSTANCE.openDeepLink(activity, (String)((List)data.element).get(3));

        // The keys match the image listener's, so only IMAGE_CLICK tells the two taps apart in the
        // tracked event.
        eventProperties.put("IMAGE", ((List)data.element).get(1));
        eventProperties.put("LINK", ((List)data.element).get(3));
        eventProperties.put("BTN_TXT", ((List)data.element).get(2));
        eventProperties.put("IMAGE_CLICK", "False");

        DeeplinkNudgeManager.INSTANCE.trackEvent(activity,  "OVERLAY_LEAD_POPUP_BTN_CLICK", eventProperties);

    }

    public final JobActivity activity;
    public final HashMap eventProperties;
    public final Ref.ObjectRef data;

    public OverlayLeadButtonListener(JobActivity activity, Ref.ObjectRef data, HashMap eventProperties) {
        this.activity = activity;
        this.data = data;
        this.eventProperties = eventProperties;
    }

}
