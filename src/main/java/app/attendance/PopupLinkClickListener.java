/*
 * Handles taps on the button area of the attendance video popup. It logs
 * VIDEO_ATTENDANCE_ONB_POPUP_CLICK, asks DeeplinkNudgeManager to open the session link, and then
 * hides the popup.
 */
package app.attendance;

import android.app.Dialog;
import android.view.View;

import com.belmetor.beltalix.Attendance.AttendanceActivity;

import app.analytics.DeeplinkNudgeManager;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

public final class PopupLinkClickListener implements View.OnClickListener {
    public final AttendanceActivity activity;
    public final HashMap eventProperties;
    /**
     * This is the card's session link, which CardClickListener checks for null before it builds
     * this listener.
     */
    public final String link;

    public PopupLinkClickListener(AttendanceActivity attendanceActivity, HashMap eventProperties, String link) {
        this.activity = attendanceActivity;
        this.eventProperties = eventProperties;
        this.link = link;
    }

    @Override
    public final void onClick(View view) {
        DeeplinkNudgeManager manager = DeeplinkNudgeManager.INSTANCE;
        manager.trackEvent(this.activity, "VIDEO_ATTENDANCE_ONB_POPUP_CLICK", this.eventProperties);
        manager.openLink(this.activity, this.link);
        Dialog popup = this.activity.attendance_popup;
        // Hiding happens only after openLink returns; a null attendance_popup field throws an
        // uninitialized-property exception.
        if (popup == null) {
            Intrinsics.throwUninitializedPropertyAccessException("attendance_popup");
            throw null;
        }
        popup.hide();
    }
}
