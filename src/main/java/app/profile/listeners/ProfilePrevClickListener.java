/*
 * Opens the profile screen from the edit-profile flow and logs PROFILE_INFO_PREV_CLICKED.
 */
package app.profile.listeners;

import android.content.Intent;
import android.view.View;

import com.belmetor.beltalix.profile.EditUserProfileActivity;
import com.belmetor.beltalix.profile.ProfileActivity;

import app.analytics.DeeplinkNudgeManager;
import app.view.helpers.ViewHelpersKt;

public final class ProfilePrevClickListener implements View.OnClickListener {
    public final EditUserProfileActivity activity;

    public ProfilePrevClickListener(EditUserProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // This activity is not finished here, so it remains under the started one.
        activity.startActivity(new Intent(activity, ProfileActivity.class));
        ViewHelpersKt.trackEditProfileEvent(DeeplinkNudgeManager.INSTANCE, activity, "PROFILE_INFO_PREV_CLICKED");
    }
}
