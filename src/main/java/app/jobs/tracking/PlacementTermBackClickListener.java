/*
 * Back button handler for the placement information screen that logs a closed event and then runs
 * the activity's normal back handling.
 */
package app.jobs.tracking;

import android.view.View;

import com.belmetor.beltalix.job.track_job.PlacementTermConditionActivity;

import app.analytics.DeeplinkNudgeManager;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

public final class PlacementTermBackClickListener implements View.OnClickListener {
    public final PlacementTermConditionActivity activity;

    @Override
    public final void onClick(View view) {
        PlacementTermConditionActivity activity = this.activity;
        int i = PlacementTermConditionActivity.$stable;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        DeeplinkNudgeManager.INSTANCE.trackEvent(activity, "PLACEMENT_INFORMATION_ACTIVITY_CLOSED", new HashMap<>());
        // Delegating to onBackPressed keeps the on-screen button and the system back key on the
        // same path.
        activity.onBackPressed();
    }

    public PlacementTermBackClickListener(PlacementTermConditionActivity placementTermConditionActivity) {
        this.activity = placementTermConditionActivity;
    }
}
