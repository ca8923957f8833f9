/*
 * Opens the profile viewers screen and logs PROFILE_VIEWERS_CLICK through the shared
 * click-tracking helper.
 */
package app.profile.listeners;

import android.content.Intent;
import android.view.View;

import com.belmetor.beltalix.community.ProfileViewerActivity;
import com.belmetor.beltalix.profile.ProfileActivity;

import app.analytics.DeeplinkNudgeManager;
import app.view.helpers.ViewHelpersKt;

public final class ProfileViewersClickListener implements View.OnClickListener {
    public final ProfileActivity activity;

    public ProfileViewersClickListener(ProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        activity.startActivity(new Intent(activity, ProfileViewerActivity.class));
        ViewHelpersKt.trackClickEvent(DeeplinkNudgeManager.INSTANCE, activity, "PROFILE_VIEWERS_CLICK");
    }
}
