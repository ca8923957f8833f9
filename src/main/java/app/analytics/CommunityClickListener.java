/*
 * Bottom navigation handler that starts CommunityPostActivity with a fade transition unless the
 * controller's tabIndex is already 1, in which case the tap is ignored. Unlike the chat support
 * handler it records no tracking event.
 */
package app.analytics;

import android.content.Intent;
import android.view.View;

import com.belmetor.beltalix.R;
import com.belmetor.beltalix.community.CommunityPostActivity;

import kotlin.jvm.internal.Intrinsics;

public final /* synthetic */ class CommunityClickListener implements View.OnClickListener {
    public final /* synthetic */ BottomNavController f$0;

    public /* synthetic */ CommunityClickListener(BottomNavController bottomNavController) {
        this.f$0 = bottomNavController;
    }

    public final void onClick(View view) {
        BottomNavController bottomNavController = this.f$0;
        Intrinsics.checkNotNullParameter(bottomNavController, "this$0");
        // When tabIndex is 1 nothing is launched, so repeated taps there start no new activity.
        if (bottomNavController.tabIndex != 1) {
            Intent intent = new Intent(bottomNavController.hostActivity, CommunityPostActivity.class);
            bottomNavController.hostActivity.startActivity(intent);
            bottomNavController.hostActivity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        }
    }
}
