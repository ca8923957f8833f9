/*
 * Opens the community profile of a tapped leaderboard entry. It logs a COMMUNITY_PROFILE_VIEWED
 * event describing the viewer stored in the adapter's preferences: id, image, the leaderboard
 * activity's class name and expert false. It then starts the profile screen with the entry's name,
 * username and image, plus a top_quizzer extra.
 */
package leaderboard.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.belmetor.beltalix.community.CommunityProfileActivity;
import com.belmetor.beltalix.community.leaderBoard.LeaderBoardActivity;
import com.belmetor.beltalix.data.model.LeaderBoardModel;
import com.belmetor.beltalix.data.model.UserResponse;

import app.analytics.DeeplinkNudgeManager;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

public final class ProfileItemClickListener implements View.OnClickListener {

    public final LeaderBoardAdapter adapter;

    public final LeaderBoardModel user;

    public ProfileItemClickListener(LeaderBoardAdapter adapter, LeaderBoardModel user) {
        this.adapter = adapter;
        this.user = user;
    }

    @Override
    public final void onClick(View view) {

        LeaderBoardAdapter adapter = this.adapter;
        LeaderBoardModel userlist = this.user;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(userlist, "$userlist");
        HashMap<String, Object> map = new HashMap<>();
        UserResponse userData = adapter.getPrefsUtil().getUserData();
        map.put("user_id", userData != null ? userData.getUserid() : null);
        // With a null adapter activity the name stays null, so checkNotNull throws before any
        // event is sent.
        String simpleName = null;
        if (adapter.activity != null) {
            simpleName = LeaderBoardActivity.class.getSimpleName();
        }
        Intrinsics.checkNotNull(simpleName);
        map.put("activity", simpleName);
        UserResponse imageData = adapter.getPrefsUtil().getUserData();
        map.put("viewer_img", imageData != null ? imageData.getProfileImage() : null);
        map.put("expert", false);
        DeeplinkNudgeManager.INSTANCE.trackEvent(adapter.activity, "COMMUNITY_PROFILE_VIEWED", map);

        // These extras describe the tapped entry, unlike the event properties above, which
        // describe the stored viewer.
        Intent intent = new Intent(adapter.activity, CommunityProfileActivity.class);
        intent.putExtra("viewer_name", userlist.getName());
        intent.putExtra("viewer_mobile", userlist.getUsername());
        intent.putExtra("viewer_image", userlist.getProfile_image());
        // The extra's key and value are both the string "top_quizzer".
        intent.putExtra("top_quizzer", "top_quizzer");
        Activity leaderBoardActivity = adapter.activity;
        if (leaderBoardActivity != null) {
            leaderBoardActivity.startActivity(intent);
        }
    }
}
