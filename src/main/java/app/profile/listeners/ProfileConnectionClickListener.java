/*
 * Opens the connections screen and logs YOUR_CONNECTION_CLICK with the stored user's id.
 */
package app.profile.listeners;

import android.content.Intent;
import android.view.View;

import com.belmetor.beltalix.community.connection.ConnectionActivity;
import com.belmetor.beltalix.data.model.UserResponse;
import com.belmetor.beltalix.profile.ProfileActivity;

import app.analytics.DeeplinkNudgeManager;

import java.util.HashMap;

public final class ProfileConnectionClickListener implements View.OnClickListener {
    public final ProfileActivity activity;

    public ProfileConnectionClickListener(ProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.startActivity(new Intent(activity, ConnectionActivity.class));
        HashMap<String, Object> dashboardConnectionClick = new HashMap<>();
        // The user response is read from prefs at click time.
        UserResponse returnUserResponse = activity.getPrefsUtil().getUserResponse();
        // If nothing is stored, userid is sent as a null value instead of being left out.
        dashboardConnectionClick.put("userid", ((returnUserResponse != null ? returnUserResponse.getUserid() : null)));
        DeeplinkNudgeManager.INSTANCE.trackEvent(activity, "YOUR_CONNECTION_CLICK", dashboardConnectionClick);
    }
}
