/*
 * Goes back from the education step to the work experience step by swapping which panel is
 * visible, then logs EDUCATION_PREV_CLOSE.
 */
package app.profile.listeners;

import android.view.View;

import com.belmetor.beltalix.R;
import com.belmetor.beltalix.profile.EditUserProfileActivity;

import app.analytics.DeeplinkNudgeManager;
import app.view.helpers.ViewHelpersKt;

public final class EducationPrevClickListener implements View.OnClickListener {
    public final EditUserProfileActivity activity;

    public EducationPrevClickListener(EditUserProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity._$_findCachedViewById(R.id.user_profile_education).setVisibility(View.GONE);
        activity._$_findCachedViewById(R.id.user_profile_work_exp).setVisibility(View.VISIBLE);
        ViewHelpersKt.trackEditProfileEvent(DeeplinkNudgeManager.INSTANCE, activity, "EDUCATION_PREV_CLOSE");
    }
}
