/*
 * Bottom navigation handler that logs CHAT_SUPPORT_CLICKED and opens ChatSupportActivity with a
 * fade transition. When the controller's tabIndex is already 5 the tap does nothing at all.
 */
package app.analytics;

import android.content.Intent;
import android.view.View;

import com.belmetor.beltalix.R;
import com.belmetor.beltalix.chatSupport.ChatSupportActivity;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

public final /* synthetic */ class ChatSupportClickListener implements View.OnClickListener {
    public final /* synthetic */ BottomNavController f$0;

    public /* synthetic */ ChatSupportClickListener(BottomNavController bottomNavController) {
        this.f$0 = bottomNavController;
    }

    public final void onClick(View view) {
        BottomNavController bottomNavController = this.f$0;
        Intrinsics.checkNotNullParameter(bottomNavController, "this$0");
        // A tabIndex of 5 skips tracking as well as the launch, so repeated taps there record no
        // events and start no new activity.
        if (bottomNavController.tabIndex != 5) {
            HashMap hashMap = new HashMap();
            DeeplinkNudgeManager.INSTANCE.trackEvent(bottomNavController.hostActivity, "CHAT_SUPPORT_CLICKED", hashMap);
            Intent intent = new Intent(bottomNavController.hostActivity, ChatSupportActivity.class);
            bottomNavController.hostActivity.startActivity(intent);
            // Applied right after startActivity so the fade pair replaces the default transition
            // for this launch.
            bottomNavController.hostActivity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        }
    }
}
