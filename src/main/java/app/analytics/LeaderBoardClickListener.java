/*
 * Handles a tap on the leaderboard button. It logs CONGRATULATIONS_LEADER_BOARD_BTN_CLICK with a
 * source name and progress 100 through DeeplinkNudgeManager.INSTANCE, then opens
 * LeaderBoardActivity from the stored activity.
 */
package app.analytics;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.belmetor.beltalix.community.leaderBoard.LeaderBoardActivity;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class LeaderBoardClickListener implements View.OnClickListener {
    public final DeeplinkNudgeManager nudgeManager;
    public final Activity activity;

    public LeaderBoardClickListener(DeeplinkNudgeManager deeplinkNudgeManager, Activity activity) {
        this.nudgeManager = deeplinkNudgeManager;
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        DeeplinkNudgeManager deeplinkNudgeManager = this.nudgeManager;
        Activity context = this.activity;
        // The stored nudgeManager is only null-checked; the event goes through the shared
        // INSTANCE.
        Intrinsics.checkNotNullParameter(deeplinkNudgeManager, "this$0");
        Intrinsics.checkNotNullParameter(context, "$context");
        HashMap<String, Object> map = new HashMap<>();
        // ACTIVITY holds the simple name of DeeplinkNudgeManager itself, read through Kotlin
        // reflection, not the name of the current activity.
        map.put("ACTIVITY", Reflection.getOrCreateKotlinClass(DeeplinkNudgeManager.class).getSimpleName());
        map.put("progress", 100);
        DeeplinkNudgeManager.INSTANCE.trackEvent(context, "CONGRATULATIONS_LEADER_BOARD_BTN_CLICK", map);
        context.startActivity(new Intent(context, LeaderBoardActivity.class));
    }
}
