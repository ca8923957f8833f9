/*
 * Opens LearnActivity from the bottom navigation with fade animations, unless the shared
 * controller's tabIndex is 2, in which case a tap is ignored.
 */
package app.analytics;

import android.content.Intent;
import android.view.View;

import com.belmetor.beltalix.R;
import com.belmetor.beltalix.learn.LearnActivity;

public final class LearnClickListener implements View.OnClickListener {
    public final BottomNavController controller;

    public LearnClickListener(BottomNavController bottomNavController) {
        this.controller = bottomNavController;
    }

    @Override
    public final void onClick(View view) {
        BottomNavController bottomNavController = this.controller;
        if (bottomNavController.tabIndex != 2) {
            Intent intent = new Intent(bottomNavController.hostActivity, LearnActivity.class);
            bottomNavController.hostActivity.startActivity(intent);
            // This is placed after startActivity so the fade pair replaces the default transition
            // for this launch.
            bottomNavController.hostActivity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        }
    }
}
