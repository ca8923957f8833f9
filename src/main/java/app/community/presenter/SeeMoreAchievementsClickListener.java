/*
 * Handles "See All/See Less" in the achievements section of a community profile. On the signed-in
 * user's own profile it logs a click with the activity's analytics params and opens
 * SkillWiseAchievementsActivity. On another user's profile it swaps the recycler view's adapter
 * between the full list and its first two items. achievementsToggle records which of the two is
 * shown.
 */
package app.community.presenter;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.analytics.DeeplinkNudgeManager;
import app.community.poll.adapter.AchievementsAdapter;
import com.belmetor.beltalix.R;
import com.belmetor.beltalix.community.CommunityProfileActivity;
import com.belmetor.beltalix.community.SkillWiseAchievementsActivity;
import com.belmetor.beltalix.data.model.SkillWiseAchievement;
import com.belmetor.beltalix.data.model.UserResponse;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class SeeMoreAchievementsClickListener implements View.OnClickListener {
   public final CommunityProfileActivity $activity;

   @Override
   public final void onClick(View view) {
      CommunityProfileActivity activity = this.$activity;
      String profileUsername = activity.viewerMobile;
      UserResponse user = activity.getPrefsUtil().getUserResponse();
      // Someone else's profile toggles between the first two achievements and all of them;
      // the own profile opens the full achievements screen.
      if (!Intrinsics.areEqual(profileUsername, user != null ? user.getUsername() : null)) {
         String profileUserId = activity.userId;
         UserResponse currentUser = activity.getPrefsUtil().getUserResponse();
         if (!Intrinsics.areEqual(profileUserId, currentUser != null ? currentUser.getUserid() : null)) {
            int count = 1;
            // A toggle of 1 shows the full list and moves to 2. Any other value shows the first
            // two items and steps down by one. The states therefore alternate: 1 leads to the full
            // list and 2, and 2 leads to the short list and 1.
            if (activity.achievementsToggle == 1) {
               ((TextView) activity.findViewById(R.id.see_all_achievement_txt)).setText("See Less");
               ((RecyclerView) activity.findViewById(R.id.profile_achievements_recycler_view))
                     .setAdapter(new AchievementsAdapter(activity.achievements, activity, activity.viewerName));
               activity.achievementsToggle++;
               return;
            }
            ((TextView) activity.findViewById(R.id.see_all_achievement_txt)).setText("See All");
            activity.achievementsToggle--;
            ArrayList<SkillWiseAchievement> shownAchievements = new ArrayList<>();
            // count starts at 1 and the loop stops once it passes 2, so at most two items are
            // copied. A shorter list is copied as it is, and an empty one gives an empty adapter.
            for (SkillWiseAchievement achievement : activity.achievements) {
               if (count > 2) {
                  break;
               }
               shownAchievements.add(achievement);
               count++;
            }
            ((RecyclerView) activity.findViewById(R.id.profile_achievements_recycler_view))
                  .setAdapter(new AchievementsAdapter(shownAchievements, activity, activity.viewerName));
            return;
         }
      }
      // Reached on the user's own profile, matched by username or by user id.
      DeeplinkNudgeManager.INSTANCE.logEvent(activity, "SEE_MORE_BTN_CLICK_COMM_PROFILE", activity.analyticsParams);
      activity.startActivity(new Intent(activity, SkillWiseAchievementsActivity.class));
   }

   public SeeMoreAchievementsClickListener(CommunityProfileActivity activity) {
      this.$activity = activity;
   }
}
