/*
 * Opens the challenges screen from the bottom navigation with fade-in and fade-out animations when
 * the shared BottomNavController's tabIndex is anything but 7; when tabIndex is 7, a tap does
 * nothing.
 */
package app.analytics;

import android.content.Intent;
import android.view.View;

import com.belmetor.beltalix.R;
import com.belmetor.beltalix.challenges.MyChallengesActivity;

public final class ChallengesClickListener implements View.OnClickListener {
    public final BottomNavController controller;

    public ChallengesClickListener(BottomNavController bottomNavController) {
        this.controller = bottomNavController;
    }

    @Override
    public final void onClick(View view) {
        BottomNavController bottomNavController = this.controller;
        if (bottomNavController.tabIndex != 7) {
            Intent intent = new Intent(bottomNavController.hostActivity, MyChallengesActivity.class);
            bottomNavController.hostActivity.startActivity(intent);
            // overridePendingTransition applies to the activity just started, so it has to come
            // after startActivity.
            bottomNavController.hostActivity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        }
    }
}
