/*
 * Ends onboarding when tapped. It dismisses StartPostActivity's onboarding dialog if one exists,
 * then logs an onboarding-finish event with that activity's analytics parameters.
 */
package app.community.poll.adapter;

import android.app.Dialog;
import android.view.View;

import com.belmetor.beltalix.community.StartPostActivity;

import app.analytics.DeeplinkNudgeManager;

public final class OnboardingFinishListener implements View.OnClickListener {
    public final OnboardingPagerAdapter adapter;

    public OnboardingFinishListener(OnboardingPagerAdapter onboardingPagerAdapter) {
        this.adapter = onboardingPagerAdapter;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        OnboardingPagerAdapter onboardingPagerAdapter = this.adapter;
        StartPostActivity startPostActivity = onboardingPagerAdapter.activity;
        Dialog dialog = startPostActivity.onboardingDialog;
        // The dialog field may be null, in which case only the event is logged.
        if (dialog != null) {
            dialog.dismiss();
        }
        DeeplinkNudgeManager.INSTANCE.trackEvent(startPostActivity, "COMMUNITY_ON_BOARDING_FINISH", startPostActivity.analyticsParams);
    }
}
