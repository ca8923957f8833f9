/*
 * Opens the attendance screen, then logs a MY_ATTENDANCE_CLICK event carrying the stored user's
 * id.
 */
package app.profile.listeners;

import android.content.Intent;
import android.view.View;

import com.belmetor.beltalix.Attendance.AttendanceActivity;
import com.belmetor.beltalix.data.model.UserResponse;
import com.belmetor.beltalix.profile.ProfileActivity;

import app.analytics.DeeplinkNudgeManager;

import java.util.HashMap;

public final class AttendanceClickListener implements View.OnClickListener {
    public final ProfileActivity activity;

    public AttendanceClickListener(ProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.startActivity(new Intent(activity, AttendanceActivity.class));
        HashMap<String, Object> attendanceClick = new HashMap<>();
        // With no stored user response the map still gets the key, with a null value, which
        // HashMap allows.
        UserResponse returnUserResponse = activity.getPrefsUtil().getUserResponse();
        attendanceClick.put("userid", ((returnUserResponse != null ? returnUserResponse.getUserid() : null)));
        // The event is sent after startActivity, which only queues the launch.
        DeeplinkNudgeManager.INSTANCE.trackEvent(activity, "MY_ATTENDANCE_CLICK", attendanceClick);
    }
}
