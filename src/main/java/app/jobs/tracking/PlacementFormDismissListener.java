/*
 * Dismiss listener set on the placement form popup, so any path that dismisses the popup logs the
 * closed event and then hides the activity's current dialog.
 */
package app.jobs.tracking;

import android.app.Dialog;
import android.content.DialogInterface;

import com.belmetor.beltalix.job.track_job.TrackJobActivity;

import app.analytics.DeeplinkNudgeManager;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

public final class PlacementFormDismissListener implements DialogInterface.OnDismissListener {
    public final TrackJobActivity activity;

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        TrackJobActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // This uses the same event name as the close button, so the two closing paths are logged
        // identically.
        DeeplinkNudgeManager.INSTANCE.trackEvent(activity, "PLACEMENT_FORM_POPUP_CLOSED", new HashMap<>());
        // Reads the activity's field rather than dialogInterface, so it hides whichever dialog the
        // activity holds now.
        Dialog dialog = activity.dialog;
        if (dialog == null) {
            Intrinsics.throwUninitializedPropertyAccessException("placementFormPopup");
            throw null;
        }
        dialog.hide();
    }

    public PlacementFormDismissListener(TrackJobActivity trackJobActivity) {
        this.activity = trackJobActivity;
    }
}
