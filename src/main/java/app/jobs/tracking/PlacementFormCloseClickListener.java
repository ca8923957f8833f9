/*
 * Close button handler for the placement form popup that logs the closed event and hides the
 * activity's current dialog.
 */
package app.jobs.tracking;

import android.app.Dialog;
import android.view.View;

import com.belmetor.beltalix.job.track_job.TrackJobActivity;

import app.analytics.DeeplinkNudgeManager;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

public final class PlacementFormCloseClickListener implements View.OnClickListener {
    public final TrackJobActivity activity;

    @Override
    public final void onClick(View view) {
        TrackJobActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        DeeplinkNudgeManager.INSTANCE.trackEvent(activity, "PLACEMENT_FORM_POPUP_CLOSED", new HashMap<>());
        Dialog dialog = activity.dialog;
        if (dialog == null) {
            // Throws with the property name placementFormPopup when the activity has no dialog
            // yet.
            Intrinsics.throwUninitializedPropertyAccessException("placementFormPopup");
            throw null;
        }
        // hide does not fire the dialog's dismiss listener, so this tap logs the closed event once
        // instead of also logging it through PlacementFormDismissListener.
        dialog.hide();
    }

    public PlacementFormCloseClickListener(TrackJobActivity trackJobActivity) {
        this.activity = trackJobActivity;
    }
}
