/*
 * Opens the user post screen from an authority profile and logs the click. The intent carries the
 * activity's viewerMobile as "user_mobile", read at click time, and the user name fixed at
 * construction as "user_name". The same mobile value goes into the event as "user_id", next to the
 * simple name of AuthorityProfileActivity.
 */
package app.community.presenter;

import android.content.Intent;
import android.view.View;

import com.belmetor.beltalix.community.AuthorityProfileActivity;
import com.belmetor.beltalix.community.UserPostActivity;

import java.util.HashMap;

import app.analytics.DeeplinkNudgeManager;

public final class AuthorityPostClickListener implements View.OnClickListener {

    public final AuthorityProfileActivity activity;
    public final String userName;

    @Override
    public final void onClick(View view) {
        AuthorityProfileActivity activity = this.activity;
        String userName = this.userName;
        Intent intent = new Intent(activity, UserPostActivity.class);
        intent.putExtra("user_mobile", activity.viewerMobile);
        intent.putExtra("user_name", userName);
        // startActivity returns at once, so the event is tracked while the new screen is still
        // launching.
        activity.startActivity(intent);
        HashMap<String, Object> eventParams = new HashMap<>();
        eventParams.put("activity", AuthorityProfileActivity.class.getSimpleName());
        eventParams.put("user_id", activity.viewerMobile);
        DeeplinkNudgeManager.INSTANCE.trackEvent(activity, "AUTH_PROFILE_VIEW_POST_BTN_CLICK", eventParams);
    }

    public AuthorityPostClickListener(AuthorityProfileActivity authorityProfileActivity, String userName) {
        this.activity = authorityProfileActivity;
        this.userName = userName;
    }
}
