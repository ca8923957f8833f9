/*
 * Logs an analytics event through DeeplinkNudgeManager when the achievements screen's close
 * control is tapped, then finishes SkillWiseAchievementsActivity. When that activity was opened
 * from a dynamic link (isDynamicLink), it first starts CommunityProfileActivity. That intent
 * carries the stored user's name, username and profile image as viewer extras.
 */
package app.community.presenter;

import android.content.Intent;
import android.view.View;

import app.analytics.DeeplinkNudgeManager;

import com.belmetor.beltalix.community.CommunityProfileActivity;
import com.belmetor.beltalix.community.SkillWiseAchievementsActivity;
import com.belmetor.beltalix.data.model.UserResponse;

import java.util.HashMap;

import kotlin.Unit;

public final class AchievementCloseClickListener implements View.OnClickListener {
    public final SkillWiseAchievementsActivity activity;
    @Override
    public final void onClick(View view) {
        SkillWiseAchievementsActivity skillWiseAchievementsActivity = this.activity;
        HashMap<String, Object> eventMap = new HashMap<>();
        DeeplinkNudgeManager.INSTANCE.trackEvent(skillWiseAchievementsActivity, "ACHIEVEMENT_ACTIVITY_CLOSED", eventMap);
        eventMap.put("visible", Unit.INSTANCE);
        if (skillWiseAchievementsActivity.isDynamicLink) {
            Intent i = new Intent(skillWiseAchievementsActivity, CommunityProfileActivity.class);
            // Stored user data is read again for each of the three extras, and each extra is null
            // when no user data is stored.
            UserResponse userData = skillWiseAchievementsActivity.getPrefsUtil().getUserData();
            i.putExtra("viewer_name", userData != null ? userData.getName() : null);
            UserResponse userData2 = skillWiseAchievementsActivity.getPrefsUtil().getUserData();
            i.putExtra("viewer_mobile", userData2 != null ? userData2.getUsername() : null);
            UserResponse userData3 = skillWiseAchievementsActivity.getPrefsUtil().getUserData();
            i.putExtra("viewer_image", userData3 != null ? userData3.getProfileImage() : null);
            skillWiseAchievementsActivity.startActivity(i);
        }
        // finish runs on both paths; on the dynamic-link path it runs after the profile activity
        // has been started.
        skillWiseAchievementsActivity.finish();
    }

    public AchievementCloseClickListener(SkillWiseAchievementsActivity skillWiseAchievementsActivity) {
        this.activity = skillWiseAchievementsActivity;
    }
}
