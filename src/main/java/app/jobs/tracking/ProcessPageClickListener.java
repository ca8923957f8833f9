/*
 * Click handler that logs the event and opens the placement information screen in its process
 * mode, passing the process video link when one exists. It then closes the tracking screen.
 */
package app.jobs.tracking;

import android.content.Intent;
import android.view.View;

import com.belmetor.beltalix.data.model.PlacementData;
import com.belmetor.beltalix.job.track_job.PlacementTermConditionActivity;
import com.belmetor.beltalix.job.track_job.TrackJobActivity;

import app.analytics.DeeplinkNudgeManager;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

public final class ProcessPageClickListener implements View.OnClickListener {
    public final TrackJobActivity activity;

    @Override
    public final void onClick(View view) {
        TrackJobActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        DeeplinkNudgeManager.INSTANCE.trackEvent(activity, "TRACK_PLACEMENT_PROCESS_ACITIVTY_CLICKED", new HashMap<>());
        Intent intent = new Intent(activity, PlacementTermConditionActivity.class);
        // A process_page value of true selects the process mode, while DoDontClickListener opens
        // the same screen with false.
        intent.putExtra("process_page", true);
        PlacementData placementData = activity.placementData;
        boolean processMissing = false;
        // video_link is put only when placementData exists and its process text is non-empty.
        // Otherwise the extra is absent.
        if (placementData != null) {
            String process = placementData.getProcess();
            if (process == null || process.length() == 0) {
                processMissing = true;
            }
            if (!processMissing) {
                PlacementData placementData2 = activity.placementData;
                intent.putExtra("video_link", placementData2 == null ? null : placementData2.getProcess());
            }
        }
        activity.startActivity(intent);
        // Finishing after the start removes the tracking screen, so backing out of the new screen
        // does not return to it.
        activity.finish();
    }

    public ProcessPageClickListener(TrackJobActivity trackJobActivity) {
        this.activity = trackJobActivity;
    }
}
