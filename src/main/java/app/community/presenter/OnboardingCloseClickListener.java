/*
 * Closes the post-start screen's onboarding dialog when one is set, then logs a close event using
 * the activity's own analyticsParams map.
 */
package app.community.presenter;

import android.view.View;

import com.belmetor.beltalix.community.StartPostActivity;

import app.analytics.DeeplinkNudgeManager;

public final class OnboardingCloseClickListener implements View.OnClickListener {
    public final StartPostActivity activity;

    @Override
    public final void onClick(View view) {
        StartPostActivity activity = this.activity;
        if (activity.onboardingDialog != null) {
            activity.onboardingDialog.dismiss();
        }
        // Logged even when onboardingDialog is null, so every tap counts as a close.
        DeeplinkNudgeManager.INSTANCE.trackEvent(activity, "COMMUNITY_ON_BOARDING_CLOSE", activity.analyticsParams);
    }

    public OnboardingCloseClickListener(StartPostActivity startPostActivity) {
        this.activity = startPostActivity;
    }
}
