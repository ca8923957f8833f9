/*
 * Opens the subscription onboarding screen from the bottom navigation. On click it starts
 * SubscriptionOnboardingActivity from the controller's host activity with a fade, unless the
 * controller's tab index is already 9.
 */
package app.analytics;

import android.content.Intent;
import android.view.View;

import com.belmetor.beltalix.R;
import com.belmetor.beltalix.subscription.SubscriptionOnboardingActivity;

public final class SubscriptionClickListener implements View.OnClickListener {
    public final BottomNavController bottomNavController;

    public SubscriptionClickListener(BottomNavController bottomNavController) {
        this.bottomNavController = bottomNavController;
    }

    @Override
    public final void onClick(View view) {
        BottomNavController bottomNavController = this.bottomNavController;
        // Only navigate when the subscription tab is not already selected
        if (bottomNavController.tabIndex != 9) {
            Intent intent = new Intent(bottomNavController.hostActivity, SubscriptionOnboardingActivity.class);
            bottomNavController.hostActivity.startActivity(intent);
            // This must follow startActivity so that the fade animations replace the default
            // transition for this launch.
            bottomNavController.hostActivity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        }
    }
}
