/*
 * Hides one skill achievement card when the user taps hide. The click asks the hosting activity to
 * persist the hidden state for the achievement's id, flips the model's visible flag to false, and
 * asks the adapter to rebind the card. It then reports an ACHIEVEMENT_CARD_VISIBILITY event
 * carrying visible=false plus the card's skill, city, month, year and percent.
 */
package app.community.poll.adapter;

import android.view.View;

import com.belmetor.beltalix.community.SkillWiseAchievementsActivity;
import com.belmetor.beltalix.data.model.SkillWiseAchievement;

import app.analytics.DeeplinkNudgeManager;
import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;

public final class AchievementHideClickListener implements View.OnClickListener {
    public final SkillWiseAchievementAdapter adapter;
    public final SkillWiseAchievement currentAchievement;
    /**
     * Adapter position captured when the listener was bound; notifyItemChanged refreshes whatever
     * row sits at this index when clicked.
     */
    public final int position;

    public AchievementHideClickListener(SkillWiseAchievementAdapter skillWiseAchievementAdapter, SkillWiseAchievement skillWiseAchievement, int position) {
        this.adapter = skillWiseAchievementAdapter;
        this.currentAchievement = skillWiseAchievement;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        SkillWiseAchievementAdapter skillWiseAchievementAdapter = this.adapter;
        SkillWiseAchievement skillWiseAchievement = this.currentAchievement;
        int i = this.position;
        SkillWiseAchievementsActivity activity = skillWiseAchievementAdapter.activity;
        // With no activity attached, persistence is skipped but the local model is still updated
        // below.
        if (activity != null) {
            activity.updateAchievementVisibility(false, skillWiseAchievement.getId());
        }
        skillWiseAchievement.setVisible(false);
        // Rebinding is needed because only the model changed; without it the card keeps showing as
        // visible until scrolled.
        skillWiseAchievementAdapter.notifyItemChanged(i);
        HashMap hashMap = new HashMap();
        hashMap.put("visible", Boolean.FALSE);
        hashMap.put("skill", skillWiseAchievement.getUser_skill());
        hashMap.put("city", skillWiseAchievement.getUser_city());
        hashMap.put("month", skillWiseAchievement.getMonth());
        hashMap.put("year", skillWiseAchievement.getYear());
        hashMap.put("percent", skillWiseAchievement.getAchievement().toString());
        DeeplinkNudgeManager deeplinkNudgeManager = DeeplinkNudgeManager.INSTANCE;
        SkillWiseAchievementsActivity activity2 = skillWiseAchievementAdapter.activity;
        // Tracking requires the activity: a null activity throws here, after the card has already
        // been hidden locally.
        Intrinsics.checkNotNull(activity2);
        deeplinkNudgeManager.trackEvent(activity2, "ACHIEVEMENT_CARD_VISIBILITY", hashMap);
    }
}
