/*
 * On a tap, opens GroupChatActivity from the controller's activity, with fade animations in place
 * of the default transition.
 */
package app.analytics;

import android.content.Intent;
import android.view.View;

import com.belmetor.beltalix.R;
import com.belmetor.beltalix.groupChat.GroupChatActivity;

/** Opens the track's group chat from the header. */
public final class ChatClickListener implements View.OnClickListener {
    /**
     * Its activity serves both as the Intent's context and as the caller of startActivity.
     */
    public final HomeHeaderController controller;

    public ChatClickListener(HomeHeaderController controller) {
        this.controller = controller;
    }

    @Override
    public final void onClick(View view) {
        controller.activity.startActivity(new Intent(controller.activity, GroupChatActivity.class));
        controller.activity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }
}
