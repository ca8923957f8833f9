/*
 * Hides the profile completion prompt and shows the skills panel in its place, on the same
 * activity without starting a new screen.
 */
package app.profile.listeners;

import android.view.View;

import com.belmetor.beltalix.R;
import com.belmetor.beltalix.profile.EditUserProfileActivity;

public final class ProfileSkillsClickListener implements View.OnClickListener {
    public final EditUserProfileActivity activity;

    public ProfileSkillsClickListener(EditUserProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity._$_findCachedViewById(R.id.user_compelete_profile).setVisibility(View.GONE);
        activity._$_findCachedViewById(R.id.user_profile_skills).setVisibility(View.VISIBLE);
    }
}
