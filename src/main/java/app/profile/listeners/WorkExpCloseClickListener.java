/*
 * Leaves the work experience page: it opens the community profile, finishes the edit activity,
 * then logs WORK_EXP_PAGE_CLOSE.
 */
package app.profile.listeners;

import android.view.View;

import com.belmetor.beltalix.profile.EditUserProfileActivity;

import app.analytics.DeeplinkNudgeManager;
import app.view.helpers.ViewHelpersKt;

public final class WorkExpCloseClickListener implements View.OnClickListener {
    public final EditUserProfileActivity activity;

    public WorkExpCloseClickListener(EditUserProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.openCommunityProfile();
        activity.finish();
        ViewHelpersKt.trackEditProfileEvent(DeeplinkNudgeManager.INSTANCE, activity, "WORK_EXP_PAGE_CLOSE");
    }
}
