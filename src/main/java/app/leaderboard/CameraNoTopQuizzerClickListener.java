/*
 * Handles a camera tap on the leaderboard screen. It asks the leaderboard activity to pick a
 * profile image, then logs a CAMERA_CLICK_NO_TOP_QUIZZER analytics event carrying the stored
 * user's id.
 */
package app.leaderboard;

import android.view.View;

import com.belmetor.beltalix.community.leaderBoard.LeaderBoardActivity;
import com.belmetor.beltalix.data.model.UserResponse;

import app.analytics.DeeplinkNudgeManager;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

public final class CameraNoTopQuizzerClickListener implements View.OnClickListener {

    public final LeaderBoardActivity activity;

    public CameraNoTopQuizzerClickListener(LeaderBoardActivity leaderBoardActivity) {
        this.activity = leaderBoardActivity;
    }

    @Override
    public final void onClick(View view) {

        LeaderBoardActivity leaderBoardActivity = this.activity;
        Intrinsics.checkNotNullParameter(leaderBoardActivity, "this$0");
        leaderBoardActivity.pickProfileImage();
        HashMap<String, Object> map = new HashMap<>();
        UserResponse userData = leaderBoardActivity.getPrefsUtil().getUserData();
        // A missing stored user is logged with a null id instead of skipping the event.
        map.put("user_id", userData != null ? userData.getUserid() : null);
        DeeplinkNudgeManager.INSTANCE.trackEvent(leaderBoardActivity, "CAMERA_CLICK_NO_TOP_QUIZZER", map);
    }
}
