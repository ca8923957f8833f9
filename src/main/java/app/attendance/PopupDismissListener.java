/*
 * Runs when the attendance video popup is dismissed. It reports VIDEO_ATTENDANCE_ONB_POPUP_HIDE
 * with the properties CardClickListener built for the popup, then hides the activity's
 * attendance_popup dialog.
 */
package app.attendance;

import android.app.Dialog;
import android.content.DialogInterface;

import com.belmetor.beltalix.Attendance.AttendanceActivity;

import app.analytics.DeeplinkNudgeManager;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

public final class PopupDismissListener implements DialogInterface.OnDismissListener {
    public final AttendanceActivity activity;
    /**
     * The same map goes to the popup's show event and to its PopupLinkClickListener, so the show,
     * click and hide events carry identical properties.
     */
    public final HashMap eventProperties;

    public PopupDismissListener(AttendanceActivity attendanceActivity, HashMap eventProperties) {
        this.activity = attendanceActivity;
        this.eventProperties = eventProperties;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        DeeplinkNudgeManager.INSTANCE.trackEvent(this.activity, "VIDEO_ATTENDANCE_ONB_POPUP_HIDE", this.eventProperties);
        Dialog popup = this.activity.attendance_popup;
        // The dialog is read from the activity when the dismiss fires, not captured earlier; a
        // null field throws an uninitialized-property exception instead of hiding.
        if (popup == null) {
            Intrinsics.throwUninitializedPropertyAccessException("attendance_popup");
            throw null;
        }
        popup.hide();
    }
}
