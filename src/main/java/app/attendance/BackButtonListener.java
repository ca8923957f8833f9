/*
 * Handles the attendance screen's back button. It logs a BACK_BTN_CLICK_ATTENDANCE event with the
 * user id and the screen's class name, then closes the activity.
 */
package app.attendance;

import android.view.View;

import com.belmetor.beltalix.Attendance.AttendanceActivity;
import com.belmetor.beltalix.data.model.UserResponse;

import app.analytics.DeeplinkNudgeManager;

import java.util.HashMap;

import kotlin.jvm.internal.Reflection;

public final class BackButtonListener implements View.OnClickListener {
    public final AttendanceActivity activity;

    public BackButtonListener(AttendanceActivity attendanceActivity) {
        this.activity = attendanceActivity;
    }

    @Override
    public final void onClick(View view) {
        HashMap<String, Object> eventProperties = new HashMap<>();
        UserResponse user = this.activity.getPrefsUtil().getUser();
        // With no stored user the user_id key is still added, mapped to null, so the event always
        // carries the same keys.
        eventProperties.put("user_id", user != null ? user.getUserid() : null);
        eventProperties.put("activity", Reflection.getOrCreateKotlinClass(AttendanceActivity.class).getSimpleName());
        DeeplinkNudgeManager.INSTANCE.trackEvent(this.activity, "BACK_BTN_CLICK_ATTENDANCE", eventProperties);
        // Tracking comes first and uses the activity as its context before the activity is
        // finished.
        this.activity.finish();
    }
}
