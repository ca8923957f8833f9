/*
 * Closes the recruiter step. It opens the community profile, finishes the edit activity and logs
 * PAGE_5_RECRUITER_CLOSE.
 */
package app.profile.listeners;

import android.view.View;

import com.belmetor.beltalix.profile.EditUserProfileActivity;

import app.analytics.DeeplinkNudgeManager;
import app.view.helpers.ViewHelpersKt;

public final class RecruiterCloseClickListener implements View.OnClickListener {
    public final EditUserProfileActivity activity;

    public RecruiterCloseClickListener(EditUserProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.openCommunityProfile();
        activity.finish();
        // finish() only schedules teardown, so the activity is still usable as the context for
        // this call.
        ViewHelpersKt.trackEditProfileEvent(DeeplinkNudgeManager.INSTANCE, activity, "PAGE_5_RECRUITER_CLOSE");
    }
}
