/*
 * Opens the community profile of a top-quizzer leaderboard entry on every tap. First it logs a
 * profile-view event with the viewer's id and image and expert set to false. Preferences come from
 * the adapter's getPrefs method. The intent marks the profile as top_quizzer and passes the
 * username as the mobile value.
 */
package app.community.poll.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import app.analytics.DeeplinkNudgeManager;
import com.belmetor.beltalix.community.CommunityPostActivity;
import com.belmetor.beltalix.community.CommunityProfileActivity;
import com.belmetor.beltalix.data.model.LeaderBoardModel;
import com.belmetor.beltalix.data.model.UserResponse;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

public final class TopQuizzerProfileClickListener implements View.OnClickListener {
    public final LeaderBoardAdapter adapter;
    public final LeaderBoardModel userList;

    public TopQuizzerProfileClickListener(
            LeaderBoardAdapter leaderBoardAdapter, LeaderBoardModel leaderBoardModel) {
        this.adapter = leaderBoardAdapter;
        this.userList = leaderBoardModel;
    }

    @Override
    public final void onClick(View view) {
        HashMap<String, Object> map = new HashMap<>();
        // Either read of the user response may be null. The map then holds null for user_id or
        // viewer_img.
        UserResponse response = adapter.getPrefs().getUserResponse();
        map.put("user_id", response != null ? response.getUserid() : null);
        String simpleName;
        // When the adapter has an activity, the name is always CommunityPostActivity's. A null
        // activity makes checkNotNull throw, so nothing is logged or started.
        if (adapter.activity != null) {
            simpleName = CommunityPostActivity.class.getSimpleName();
        } else {
            simpleName = null;
        }
        Intrinsics.checkNotNull(simpleName);
        map.put("activity", simpleName);
        UserResponse viewer = adapter.getPrefs().getUserResponse();
        map.put("viewer_img", viewer != null ? viewer.getProfileImage() : null);
        // No screening_board flag is set, unlike the screening-board listener.
        map.put("expert", Boolean.FALSE);
        DeeplinkNudgeManager.INSTANCE.logEvent(adapter.activity, "COMMUNITY_PROFILE_VIEWED", map);
        Intent intent = new Intent(adapter.activity, CommunityProfileActivity.class);
        intent.putExtra("viewer_name", userList.getName());
        intent.putExtra("viewer_mobile", userList.getUsername());
        intent.putExtra("viewer_image", userList.getProfile_image());
        intent.putExtra("top_quizzer", "top_quizzer");
        Activity activity = adapter.activity;
        if (activity != null) {
            activity.startActivity(intent);
        }
    }
}
