/*
 * Opens the community profile of a screening-board user on every tap, with no check on the user's
 * fields. First it logs a profile-view event that marks the source as the screening board and not
 * an expert. The viewer's id and image come from the stored user response.
 */
package app.community.poll.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import app.analytics.DeeplinkNudgeManager;
import app.prefs.AppPreferences;
import com.belmetor.beltalix.community.CommunityPostActivity;
import com.belmetor.beltalix.community.CommunityProfileActivity;
import com.belmetor.beltalix.data.model.ScreeningBoardModel;
import com.belmetor.beltalix.data.model.UserResponse;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

public final class ScreeningProfileClickListener implements View.OnClickListener {
    public final ScreeningBoardAdapter adapter;
    public final ScreeningBoardModel userList;

    public ScreeningProfileClickListener(
            ScreeningBoardAdapter screeningBoardAdapter, ScreeningBoardModel screeningBoardModel) {
        this.adapter = screeningBoardAdapter;
        this.userList = screeningBoardModel;
    }

    @Override
    public final void onClick(View view) {
        HashMap<String, Object> map = new HashMap<>();
        // The stored user response is read twice from the adapter's lazy preferences holder, once
        // for the user id and once for the viewer image. Either read may give null, which is then
        // put in the map.
        UserResponse response = ((AppPreferences) adapter.viewModel.getValue()).getUserResponse();
        map.put("user_id", response != null ? response.getUserid() : null);
        String simpleName;
        // When an activity exists, the logged name is always CommunityPostActivity's. Otherwise
        // checkNotNull throws before anything is logged or launched.
        if (adapter.activity != null) {
            simpleName = CommunityPostActivity.class.getSimpleName();
        } else {
            simpleName = null;
        }
        Intrinsics.checkNotNull(simpleName);
        map.put("activity", simpleName);
        UserResponse viewer = ((AppPreferences) adapter.viewModel.getValue()).getUserResponse();
        map.put("viewer_img", viewer != null ? viewer.getProfileImage() : null);
        map.put("screening_board", Boolean.TRUE);
        map.put("expert", Boolean.FALSE);
        DeeplinkNudgeManager.INSTANCE.logEvent(adapter.activity, "COMMUNITY_PROFILE_VIEWED", map);
        Intent intent = new Intent(adapter.activity, CommunityProfileActivity.class);
        intent.putExtra("viewer_name", userList.getName());
        // The user id goes under the viewer_mobile key, and top_quizzer is set to "selected". The
        // leaderboard listener passes "top_quizzer" instead.
        intent.putExtra("viewer_mobile", userList.getUser_id());
        intent.putExtra("viewer_image", userList.getProfile_image());
        intent.putExtra("top_quizzer", "selected");
        Activity activity = adapter.activity;
        if (activity != null) {
            activity.startActivity(intent);
        }
    }
}
