/*
 * Opens the leaderboard screen from the community feed after logging the tap. The event map comes
 * from ViewHelpersKt.newEmptyMap and gets one key, ACTIVITY, which holds the simple name of
 * CommunityPostActivity.
 */
package app.community.presenter;

import android.content.Intent;
import android.view.View;

import com.belmetor.beltalix.community.CommunityPostActivity;
import com.belmetor.beltalix.community.leaderBoard.LeaderBoardActivity;

import java.util.HashMap;

import app.analytics.DeeplinkNudgeManager;
import app.view.helpers.ViewHelpersKt;
import kotlin.jvm.internal.Reflection;

public final class LeaderBoardClickListener implements View.OnClickListener {

    public final CommunityPostActivity activity;

    @Override
    public final void onClick(View view) {
        CommunityPostActivity activity = this.activity;
        HashMap hashParams = ViewHelpersKt.newEmptyMap(activity, "this$0");
        hashParams.put("ACTIVITY", Reflection.getOrCreateKotlinClass(CommunityPostActivity.class).getSimpleName());
        DeeplinkNudgeManager.INSTANCE.trackEvent(activity, "SEE_ALL_BTN_CLICK_FOR_LEADER_BOARD", hashParams);
        // The event is tracked before the new screen is started, so it is recorded even if the
        // launch throws.
        activity.startActivity(new Intent(activity, LeaderBoardActivity.class));
    }

    public LeaderBoardClickListener(CommunityPostActivity communityPostActivity) {
        this.activity = communityPostActivity;
    }
}
