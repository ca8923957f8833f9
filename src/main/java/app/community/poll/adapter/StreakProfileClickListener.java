/*
 * Opens the community profile of a streak leaderboard entry when tapped. It logs a profile-view
 * event and then a streak-click event. Entries with no username are ignored. The username is the
 * value passed as the mobile number, both in the second event and in the intent.
 */
package app.community.poll.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import app.analytics.DeeplinkNudgeManager;
import app.prefs.AppPreferences;
import com.belmetor.beltalix.community.CommunityProfileActivity;
import com.belmetor.beltalix.data.model.StreakLeaderboard;
import com.belmetor.beltalix.data.model.UserResponse;

import java.util.HashMap;

public final class StreakProfileClickListener implements View.OnClickListener {
    public final StreakLeaderboard data;
    public final StreakLeaderboardAdapter adapter;

    public StreakProfileClickListener(
            StreakLeaderboard streakLeaderboard, StreakLeaderboardAdapter streakLeaderboardAdapter) {
        this.data = streakLeaderboard;
        this.adapter = streakLeaderboardAdapter;
    }

    @Override
    public final void onClick(View view) {
        String username = data.getUsername();
        // A null or empty username means no events and no launch.
        if (username != null && username.length() != 0) {
            HashMap<String, Object> map = new HashMap<>();
            // The runtime class name of the adapter's context is logged as the activity.
            map.put("activity", adapter.context.getClass().getSimpleName());
            // Preferences come from the adapter's lazy delegate. A missing user response logs a
            // null viewer image.
            UserResponse response = ((AppPreferences) adapter.koinService$delegate.getValue()).getUserResponse();
            map.put("viewer_img", response != null ? response.getProfileImage() : null);
            DeeplinkNudgeManager manager = DeeplinkNudgeManager.INSTANCE;
            manager.logEvent(adapter.context, "COMMUNITY_PROFILE_VIEWED", map);
            // The expert_ entries are added after the profile-view event is logged, for the
            // STREAK_PROFILE_CLICK event.
            map.put("expert_name", data.getName());
            map.put("expert_mobile", data.getUsername());
            map.put("expert_image", data.getProfile_image());
            manager.logEvent(adapter.context, "STREAK_PROFILE_CLICK", map);
            Intent intent = new Intent(adapter.context, CommunityProfileActivity.class);
            intent.putExtra("viewer_name", data.getName());
            intent.putExtra("viewer_mobile", data.getUsername());
            intent.putExtra("viewer_image", data.getProfile_image());
            Activity activity = adapter.context;
            if (activity != null) {
                activity.startActivity(intent);
            }
        }
    }
}
