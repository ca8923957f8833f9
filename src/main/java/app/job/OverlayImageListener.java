/*
 * Click handler for the overlay popup image: it opens the link at index 3 of the list in
 * data.element, copies image (index 1), link (3) and button text (2) into eventProperties with
 * IMAGE_CLICK "True", then records "OVERLAY_LEAD_POPUP_BTN_CLICK".
 */
package app.job;

import android.view.View;

import com.belmetor.beltalix.job.JobActivity;

import app.analytics.DeeplinkNudgeManager;

import java.util.HashMap;
import java.util.List;

import kotlin.jvm.internal.Ref;

public final class OverlayImageListener implements View.OnClickListener {
    @Override
    public final void onClick(View v) {

        // data.element must be a List of at least four entries with a String at index 3, or the
        // cast or get throws before anything is tracked.
        DeeplinkNudgeManager.INSTANCE.openDeepLink(activity, (String)((List)data.element).get(3));

        // The puts change the map passed in at construction, not a copy.
        eventProperties.put("IMAGE", ((List)data.element).get(1));
        eventProperties.put("LINK", ((List)data.element).get(3));
        eventProperties.put("BTN_TXT", ((List)data.element).get(2));
        eventProperties.put("IMAGE_CLICK", "True");

        DeeplinkNudgeManager.INSTANCE.trackEvent(activity,  "OVERLAY_LEAD_POPUP_BTN_CLICK", eventProperties);

    }

    public final JobActivity activity;
    public final HashMap eventProperties;
    public final Ref.ObjectRef data;

    public OverlayImageListener(JobActivity activity, Ref.ObjectRef data, HashMap eventProperties) {
        this.activity = activity;
        this.data = data;
        this.eventProperties = eventProperties;
    }

}
