/*
 * On the close button, records each leaderboard entry in a map kept in preferences, keyed by
 * username with the display name as value. It then logs a close event with no properties and opens
 * the community post screen. LeaderBoardAdapter reads this same stored map and hides a row's
 * highlight circle when that row's username is already a key in it.
 */
package app.leaderboard;

import android.content.Intent;
import android.view.View;

import com.belmetor.beltalix.community.CommunityPostActivity;
import com.belmetor.beltalix.community.leaderBoard.LeaderBoardActivity;
import com.belmetor.beltalix.data.model.LeaderBoardModel;

import app.analytics.DeeplinkNudgeManager;

import java.util.HashMap;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class CloseLeaderBoardClickListener implements View.OnClickListener {

    public final LeaderBoardActivity activity;

    public CloseLeaderBoardClickListener(LeaderBoardActivity leaderBoardActivity) {
        this.activity = leaderBoardActivity;
    }

    @Override
    public final void onClick(View view) {

        LeaderBoardActivity leaderBoardActivity = this.activity;
        Intrinsics.checkNotNullParameter(leaderBoardActivity, "this$0");
        // The stored map is read, merged and written back once per entry, so a later entry with
        // the same username overwrites an earlier one; an empty list leaves the store untouched.
        for (LeaderBoardModel leaderBoardModel : leaderBoardActivity.leaderBoardList) {
            HashMap<String, String> leaderBoardListIds = new HashMap<>();
            leaderBoardListIds.put(leaderBoardModel.getUsername(), leaderBoardModel.getName());
            Map map = leaderBoardActivity.getPrefsUtil().getLeaderBoardList();
            // A null or empty stored map is replaced outright by the one-pair map; otherwise the
            // pair is merged into the stored map and saved again.
            if (map == null || map.isEmpty()) {
                leaderBoardActivity.getPrefsUtil().setLeaderBoardList(leaderBoardListIds);
            } else {
                HashMap<String, String> leaderBoardList = leaderBoardActivity.getPrefsUtil().getLeaderBoardList();
                Intrinsics.checkNotNull(leaderBoardList);
                leaderBoardList.putAll(leaderBoardListIds);
                leaderBoardActivity.getPrefsUtil().setLeaderBoardList(leaderBoardList);
            }
        }
        HashMap<String, Object> map = new HashMap<>();
        DeeplinkNudgeManager.INSTANCE.trackEvent(leaderBoardActivity, "CLOSE_BTN_CLICK_LEADERBOARD", map);
        Intent intent = new Intent(leaderBoardActivity, CommunityPostActivity.class);
        leaderBoardActivity.startActivity(intent);
    }
}
