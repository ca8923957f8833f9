/*
 * Opens the community profile of a streak-leaderboard user when their row is tapped. Before
 * navigating, it logs a profile-viewed event with the current user's id and image, a screen name,
 * and expert set to false. It then starts CommunityProfileActivity with the leaderboard entry's
 * name, username and profile image as viewer_* extras.
 */
package app.community.poll.adapter;

import android.content.Intent;
import android.view.View;

import com.belmetor.beltalix.community.CommunityPostActivity;
import com.belmetor.beltalix.community.CommunityProfileActivity;
import com.belmetor.beltalix.data.model.StreakLeaderboard;
import com.belmetor.beltalix.data.model.UserResponse;

import java.util.HashMap;
import java.util.Objects;

import app.analytics.DeeplinkNudgeManager;
import app.prefs.AppPreferences;

public final class LeaderboardProfileClickListener implements View.OnClickListener {
    public final FeedStreakLeaderboardAdapter adapter;
    public final StreakLeaderboard userlist;

    public LeaderboardProfileClickListener(FeedStreakLeaderboardAdapter streakLeaderboardAdapter2, StreakLeaderboard streakLeaderboard) {
        this.adapter = streakLeaderboardAdapter2;
        this.userlist = streakLeaderboard;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        FeedStreakLeaderboardAdapter streakLeaderboardAdapter2 = this.adapter;
        StreakLeaderboard streakLeaderboard = this.userlist;
        HashMap hashMap = new HashMap();
        // AppPreferences is read twice from the adapter's appPreferences value; missing user data
        // gives null user_id and viewer_img entries.
        UserResponse userData = ((AppPreferences) streakLeaderboardAdapter2.appPreferences.getValue()).getUserData();
        hashMap.put("user_id", userData != null ? userData.getUserid() : null);
        // Records CommunityPostActivity's simple name whatever the hosting activity is. It throws
        // NullPointerException if the adapter's activity is null, so the unguarded startActivity
        // below is never reached with a null activity.
        hashMap.put("activity", Objects.requireNonNull(streakLeaderboardAdapter2.activity == null ? null : CommunityPostActivity.class.getSimpleName()));
        UserResponse userData2 = ((AppPreferences) streakLeaderboardAdapter2.appPreferences.getValue()).getUserData();
        hashMap.put("viewer_img", userData2 != null ? userData2.getProfileImage() : null);
        hashMap.put("expert", Boolean.FALSE);
        DeeplinkNudgeManager.INSTANCE.trackEvent(streakLeaderboardAdapter2.activity, "COMMUNITY_PROFILE_VIEWED", hashMap);
        Intent intent = new Intent(streakLeaderboardAdapter2.activity, CommunityProfileActivity.class);
        intent.putExtra("viewer_name", streakLeaderboard.getName());
        // The entry's username is passed under the viewer_mobile key.
        intent.putExtra("viewer_mobile", streakLeaderboard.getUsername());
        intent.putExtra("viewer_image", streakLeaderboard.getProfile_image());
        streakLeaderboardAdapter2.activity.startActivity(intent);
    }
}
