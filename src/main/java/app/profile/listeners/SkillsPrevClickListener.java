/*
 * Moves back from the skills page to the education page and logs the click.
 */
package app.profile.listeners;

import android.view.View;

import com.belmetor.beltalix.R;
import com.belmetor.beltalix.profile.EditUserProfileActivity;

import app.analytics.DeeplinkNudgeManager;
import app.view.helpers.ViewHelpersKt;

public final class SkillsPrevClickListener implements View.OnClickListener {

    public final EditUserProfileActivity activity;

    @Override
    public final void onClick(View view) {

        // Only the visibility of these two pages changes; nothing here clears the skills already
        // entered on the activity.
        activity._$_findCachedViewById(R.id.user_profile_skills).setVisibility(View.GONE);
        activity._$_findCachedViewById(R.id.user_profile_education).setVisibility(View.VISIBLE);

        ViewHelpersKt.trackEditProfileEvent(DeeplinkNudgeManager.INSTANCE,activity,"SKILL_INTEREST_PREV_CLICK");
    }
    public SkillsPrevClickListener(EditUserProfileActivity activity){
        this.activity = activity;
    }
}
