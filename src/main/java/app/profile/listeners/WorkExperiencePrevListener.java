/*
 * Steps back from the work experience page to the profile info page. It hides the first, shows the
 * scroll view, then logs the back click.
 */
package app.profile.listeners;

import android.view.View;
import android.widget.ScrollView;

import app.analytics.DeeplinkNudgeManager;
import app.view.helpers.ViewHelpersKt;

import com.belmetor.beltalix.R;
import com.belmetor.beltalix.profile.EditUserProfileActivity;

import kotlin.jvm.internal.Intrinsics;

public final class WorkExperiencePrevListener implements View.OnClickListener {
    public final EditUserProfileActivity activity;

    public WorkExperiencePrevListener(EditUserProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // The work experience section is used as a plain View, so only its visibility matters
        // here.
        activity._$_findCachedViewById(R.id.user_profile_work_exp).setVisibility(View.GONE);
        ((ScrollView) activity._$_findCachedViewById(R.id.edit_user_profile_info)).setVisibility(View.VISIBLE);
        // Logged after the pages are swapped.
        ViewHelpersKt.trackEvent(DeeplinkNudgeManager.INSTANCE, activity, "WORK_EXPERIENCE_PREV_CLICK");
    }
}
