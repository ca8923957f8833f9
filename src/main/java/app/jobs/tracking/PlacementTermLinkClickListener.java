/*
 * Click handler on the placement information screen that opens a fixed guide address through the
 * deep link helper, then logs that the link was opened.
 */
package app.jobs.tracking;

import android.view.View;

import com.belmetor.beltalix.job.track_job.PlacementTermConditionActivity;

import app.analytics.DeeplinkNudgeManager;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

public final class PlacementTermLinkClickListener implements View.OnClickListener {
    public final PlacementTermConditionActivity activity;

    @Override
    public final void onClick(View view) {
        PlacementTermConditionActivity activity = this.activity;
        int i = PlacementTermConditionActivity.$stable;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        DeeplinkNudgeManager deeplinkNudgeManager = DeeplinkNudgeManager.INSTANCE;
        // The address is a constant, so every click opens the same guide whatever the screen is
        // showing. The event is logged after the open call returns.
        deeplinkNudgeManager.openDeepLink(activity, "https://files.example/placement-guide/view");
        deeplinkNudgeManager.trackEvent(activity, "PLACEMENT_DO_DONT_LINK_OPEN", new HashMap<>());
    }

    public PlacementTermLinkClickListener(PlacementTermConditionActivity placementTermConditionActivity) {
        this.activity = placementTermConditionActivity;
    }
}
