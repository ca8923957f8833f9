/*
 * Opens the community profile screen for the user kept in preferences, starting from the
 * leaderboard. It first logs a COMMUNITY_PROFILE_VIEWED event. The event carries the user's id,
 * the leaderboard activity's simple class name, the profile image and expert set to false. It then
 * passes that user's name, username and image to the profile screen as extras.
 */
package app.leaderboard;

import android.content.Intent;
import android.view.View;

import com.belmetor.beltalix.community.CommunityProfileActivity;
import com.belmetor.beltalix.community.leaderBoard.LeaderBoardActivity;
import com.belmetor.beltalix.data.model.UserResponse;

import app.analytics.DeeplinkNudgeManager;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class ProfileClickListener implements View.OnClickListener {

    public final LeaderBoardActivity activity;

    public ProfileClickListener(LeaderBoardActivity leaderBoardActivity) {
        this.activity = leaderBoardActivity;
    }

    @Override
    public final void onClick(View view) {

        LeaderBoardActivity leaderBoardActivity = this.activity;
        Intrinsics.checkNotNullParameter(leaderBoardActivity, "this$0");
        HashMap<String, Object> map = new HashMap<>();
        // getUserData is fetched again for each field, and each null result stores a null value
        // rather than failing.
        UserResponse userData = leaderBoardActivity.getPrefsUtil().getUserData();
        map.put("user_id", userData != null ? userData.getUserid() : null);
        map.put("activity", Reflection.getOrCreateKotlinClass(LeaderBoardActivity.class).getSimpleName());
        UserResponse imageData = leaderBoardActivity.getPrefsUtil().getUserData();
        map.put("viewer_img", imageData != null ? imageData.getProfileImage() : null);
        map.put("expert", Boolean.FALSE);
        DeeplinkNudgeManager.INSTANCE.trackEvent(leaderBoardActivity, "COMMUNITY_PROFILE_VIEWED", map);
        Intent intent = new Intent(leaderBoardActivity, CommunityProfileActivity.class);
        UserResponse nameData = leaderBoardActivity.getPrefsUtil().getUserData();
        intent.putExtra("viewer_name", nameData != null ? nameData.getName() : null);
        UserResponse mobileData = leaderBoardActivity.getPrefsUtil().getUserData();
        // The username is sent under the viewer_mobile key.
        intent.putExtra("viewer_mobile", mobileData != null ? mobileData.getUsername() : null);
        UserResponse viewerImageData = leaderBoardActivity.getPrefsUtil().getUserData();
        intent.putExtra("viewer_image", viewerImageData != null ? viewerImageData.getProfileImage() : null);
        leaderBoardActivity.startActivity(intent);
    }
}
