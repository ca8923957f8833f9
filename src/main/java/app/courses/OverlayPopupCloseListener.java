/*
 * Close handler for the overlay lead popup. It dismisses the activity's overlayDialog when one
 * exists, then logs OVERLAY_LEAD_POPUP_CLOSE with the properties map it was given at construction.
 */
package app.courses;

import android.app.Dialog;
import android.view.View;

import app.analytics.DeeplinkNudgeManager;

import com.belmetor.beltalix.courses.CoursesActivity;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

public final class OverlayPopupCloseListener implements View.OnClickListener {

    public final CoursesActivity courseActivity;
    public final HashMap eventProperties;

    public OverlayPopupCloseListener(CoursesActivity courseActivity, HashMap eventProperties) {
        this.courseActivity = courseActivity;
        this.eventProperties = eventProperties;
    }

    @Override
    public final void onClick(View view) {

        Intrinsics.checkNotNullParameter(this.courseActivity, "this$0");
        Intrinsics.checkNotNullParameter(this.eventProperties, "$eventProperties");
        // Read from the activity at click time and possibly null, so the dismiss is guarded.
        Dialog dialog = this.courseActivity.overlayDialog;
        if (dialog != null) {
            dialog.dismiss();
        }
        // Logged whether or not a dialog was dismissed, using whatever keys the shared map holds
        // at that moment.
        DeeplinkNudgeManager.INSTANCE.trackEvent(courseActivity, "OVERLAY_LEAD_POPUP_CLOSE", eventProperties);

    }

}
