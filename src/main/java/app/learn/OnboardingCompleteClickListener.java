/*
 * On click, hides the job onboarding and records in preferences that it was completed.
 */
package app.learn;

import android.view.View;

import com.belmetor.beltalix.learn.LearnActivity;

import app.prefs.AppPreferences;

import kotlin.jvm.internal.Intrinsics;

public final class OnboardingCompleteClickListener implements View.OnClickListener {
    public final LearnActivity activity;

    public OnboardingCompleteClickListener(LearnActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        LearnActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // The onboarding is hidden before the flag is written. The flag is then stored as
        // Boolean.TRUE under is_job_onboarding_completed.
        activity.hideJobOnboarding();
        AppPreferences prefsUtil = activity.getPrefsUtil();
        prefsUtil.putValue(prefsUtil.prefs, "is_job_onboarding_completed", Boolean.TRUE);
    }
}
