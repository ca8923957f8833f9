/*
 * Opens the community message list from the bottom navigation with fade animations, unless the
 * shared controller's tabIndex is 6, in which case a tap does nothing.
 */
package app.analytics;

import android.content.Intent;
import android.view.View;

import com.belmetor.beltalix.R;
import com.belmetor.beltalix.community.communitySentQuiz.CommunityMessageListActivity;

public final class InboxClickListener implements View.OnClickListener {
    public final BottomNavController controller;

    public InboxClickListener(BottomNavController bottomNavController) {
        this.controller = bottomNavController;
    }

    @Override
    public final void onClick(View view) {
        BottomNavController bottomNavController = this.controller;
        // Every other tabIndex starts a new screen on each tap, and no event is logged here.
        if (bottomNavController.tabIndex != 6) {
            Intent intent = new Intent(bottomNavController.hostActivity, CommunityMessageListActivity.class);
            bottomNavController.hostActivity.startActivity(intent);
            bottomNavController.hostActivity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        }
    }
}
