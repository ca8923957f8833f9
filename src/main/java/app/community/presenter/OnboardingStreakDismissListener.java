/*
 * Logs the onboarding streak dialog's dismissal with the caller's properties, then dismisses the
 * activity's confirmDialog.
 */
package app.community.presenter;

import android.app.Dialog;
import android.content.DialogInterface;

import app.analytics.DeeplinkNudgeManager;

import com.belmetor.beltalix.community.CommunityPostActivity;

import java.util.HashMap;

public final class OnboardingStreakDismissListener implements Dialog.OnDismissListener {
    public final CommunityPostActivity activity;
    public final HashMap eventProperties;

    public OnboardingStreakDismissListener(CommunityPostActivity communityPostActivity, HashMap eventProperties) {
        this.activity = communityPostActivity;
        this.eventProperties = eventProperties;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        // The caller's map is logged as given, with no keys added.
        DeeplinkNudgeManager.INSTANCE.logEvent(this.activity, "ONBOARDING_STREAK_DISMISS", this.eventProperties);
        Dialog streakDialog = this.activity.confirmDialog;
        // confirmDialog may be null here, so it is dismissed only when the activity holds one.
        if (streakDialog != null) {
            streakDialog.dismiss();
        }
    }
}
