/*
 * Closing the skills and interests page opens the community profile, ends the edit screen and logs
 * the close.
 */
package app.profile.listeners;

import android.view.View;

import com.belmetor.beltalix.profile.EditUserProfileActivity;

import app.analytics.DeeplinkNudgeManager;
import app.view.helpers.ViewHelpersKt;

public final class SkillsCloseClickListener implements View.OnClickListener {

    public final EditUserProfileActivity activity;

    @Override
    public final void onClick(View view) {

        // The community profile is opened before finish so the user lands there; the event is
        // tracked after finish, using the finishing activity as its context.
        activity.openCommunityProfile();
        activity.finish();
        ViewHelpersKt.trackEditProfileEvent(DeeplinkNudgeManager.INSTANCE,activity,"SKILL_INTEREST_PAGE_CLOSE");
    }

    public SkillsCloseClickListener(EditUserProfileActivity activity){
        this.activity = activity;

    }

}
