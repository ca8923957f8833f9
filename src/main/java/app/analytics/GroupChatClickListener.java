/*
 * Opens GroupChatActivity from the bottom navigation on every tap, with no tabIndex check, after
 * logging GROUP_CHAT_CLICKED with an empty property map.
 */
package app.analytics;

import android.content.Intent;
import android.view.View;

import com.belmetor.beltalix.R;
import com.belmetor.beltalix.groupChat.GroupChatActivity;

import java.util.HashMap;

public final class GroupChatClickListener implements View.OnClickListener {
    public final BottomNavController controller;

    public GroupChatClickListener(BottomNavController bottomNavController) {
        this.controller = bottomNavController;
    }

    @Override
    public final void onClick(View view) {
        BottomNavController bottomNavController = this.controller;
        HashMap<String, Object> hashMap = new HashMap<>();
        // The event goes out before the screen starts, so a launch that throws still counts as a
        // click.
        DeeplinkNudgeManager.INSTANCE.trackEvent(bottomNavController.hostActivity, "GROUP_CHAT_CLICKED", hashMap);
        bottomNavController.hostActivity.startActivity(new Intent(bottomNavController.hostActivity, GroupChatActivity.class));
        // This must follow startActivity so the fade pair is used for this launch.
        bottomNavController.hostActivity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }
}
