/*
 * Closing the education page opens the community profile, finishes the edit activity and then logs
 * the close event. The activity can still be the tracking context afterwards, because finish only
 * schedules teardown.
 */
package app.profile.listeners;

import android.view.View;

import com.belmetor.beltalix.profile.EditUserProfileActivity;

import app.analytics.DeeplinkNudgeManager;
import app.view.helpers.ViewHelpersKt;

public final class EducationPageCloseListener implements View.OnClickListener {

    public final EditUserProfileActivity activity;

    public EducationPageCloseListener(EditUserProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        EditUserProfileActivity activity = this.activity;
        activity.openCommunityProfile();
        activity.finish();
        ViewHelpersKt.trackEditProfileEvent(DeeplinkNudgeManager.INSTANCE, activity, "EDUCATION_PAGE_CLOSE");
    }
}
