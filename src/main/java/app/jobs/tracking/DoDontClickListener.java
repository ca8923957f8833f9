/*
 * Click handler that logs the event and opens the placement information screen in its do and don't
 * mode. It passes the do and don't video link when the activity has one.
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

public final class DoDontClickListener implements View.OnClickListener {
    public final TrackJobActivity activity;

    @Override
    public final void onClick(View view) {
        TrackJobActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        DeeplinkNudgeManager.INSTANCE.trackEvent(activity, "TRACK_DO_DONT_ACITIVTY_CLICKED", new HashMap<>());
        Intent intent = new Intent(activity, PlacementTermConditionActivity.class);
        boolean doDontMissing = false;
        // A process_page value of false selects the do and don't mode, while
        // ProcessPageClickListener opens the same screen with true.
        intent.putExtra("process_page", false);
        PlacementData placementData = activity.placementData;
        // video_link is added only when placementData exists and do_dont is non-empty. With null
        // data or a null or empty value, the extra is left out entirely.
        if (placementData != null) {
            String do_dont = placementData.getDo_dont();
            if (do_dont == null || do_dont.length() == 0) {
                doDontMissing = true;
            }
            if (!doDontMissing) {
                PlacementData placementData2 = activity.placementData;
                // The field is read again here, and it is known to be non-null at this point, so
                // the extra holds the do_dont text.
                intent.putExtra("video_link", placementData2 == null ? null : placementData2.getDo_dont());
            }
        }
        activity.startActivity(intent);
    }

    public DoDontClickListener(TrackJobActivity trackJobActivity) {
        this.activity = trackJobActivity;
    }
}
