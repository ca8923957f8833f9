/*
 * Opens the courses screen from the bottom navigation. On click it starts CoursesActivity from the
 * controller's host activity with a fade, unless the controller's tab index is already 3.
 */
package app.analytics;

import android.content.Intent;
import android.view.View;

import com.belmetor.beltalix.R;
import com.belmetor.beltalix.courses.CoursesActivity;

public final class CoursesClickListener implements View.OnClickListener {
    public final BottomNavController bottomNavController;

    public CoursesClickListener(BottomNavController bottomNavController) {
        this.bottomNavController = bottomNavController;
    }

    @Override
    public final void onClick(View view) {
        BottomNavController bottomNavController = this.bottomNavController;
        // Only navigate when the courses tab is not already selected
        if (bottomNavController.tabIndex != 3) {
            Intent intent = new Intent(bottomNavController.hostActivity, CoursesActivity.class);
            bottomNavController.hostActivity.startActivity(intent);
            // This must follow startActivity so that the fade animations replace the default
            // transition for this launch.
            bottomNavController.hostActivity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        }
    }
}
