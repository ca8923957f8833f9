/*
 * From the subscription onboarding screen, records a register-now event and opens
 * SubscriptionActivity with open_plan set to true. The onboarding screen is not finished, so
 * pressing back returns to it.
 */
package app.subscription;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import app.analytics.DeeplinkNudgeManager;

import com.belmetor.beltalix.subscription.SubscriptionActivity;
import com.belmetor.beltalix.subscription.SubscriptionOnboardingActivity;

import java.util.HashMap;

public final class RegisterNowClickListener implements View.OnClickListener {
    public final SubscriptionOnboardingActivity activity;

    public RegisterNowClickListener(SubscriptionOnboardingActivity subscriptionOnboardingActivity) {
        this.activity = subscriptionOnboardingActivity;
    }

    @Override
    public final void onClick(View v) {
        Activity activity = this.activity;
        DeeplinkNudgeManager.INSTANCE.trackEvent(activity, "SUBSCRIPTION_REGISTER_NOW", new HashMap<>());
        Intent intent = new Intent(activity, SubscriptionActivity.class);
        intent.putExtra("open_plan", true);
        // No finish call follows, unlike most click listeners in these packages.
        activity.startActivity(intent);
    }
}
