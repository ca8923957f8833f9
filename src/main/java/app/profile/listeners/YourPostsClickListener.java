/*
 * Opens the screen listing the user's posts and logs PROFILE_YOUR_POST_CLICK through the
 * click-tracking helper.
 */
package app.profile.listeners;

import android.content.Intent;
import android.view.View;

import com.belmetor.beltalix.community.UserPostActivity;
import com.belmetor.beltalix.profile.ProfileActivity;

import app.analytics.DeeplinkNudgeManager;
import app.view.helpers.ViewHelpersKt;

public final class YourPostsClickListener implements View.OnClickListener {
    public final ProfileActivity activity;

    public YourPostsClickListener(ProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // The launch is queued before the event is logged.
        activity.startActivity(new Intent(activity, UserPostActivity.class));
        ViewHelpersKt.trackClickEvent(DeeplinkNudgeManager.INSTANCE, activity, "PROFILE_YOUR_POST_CLICK");
    }
}
