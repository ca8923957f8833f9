/*
 * Makes one skill achievement card visible when clicked. It asks the activity, if present, to
 * update the achievement's visibility by id, flips the local flag and redraws the row, then logs
 * an ACHIEVEMENT_CARD_VISIBILITY event. The event carries the achievement's skill, city, month,
 * year and percentage.
 */
package app.community.poll.adapter;

import android.view.View;

import com.belmetor.beltalix.community.SkillWiseAchievementsActivity;
import com.belmetor.beltalix.data.model.SkillWiseAchievement;

import java.util.HashMap;

import app.analytics.DeeplinkNudgeManager;
import kotlin.jvm.internal.Intrinsics;

public final class SkillAchievementClickListener implements View.OnClickListener {
    public final SkillWiseAchievementAdapter adapter;

    public final SkillWiseAchievement achievement;

    /**
     * The adapter position captured at bind time; it is used to redraw that row.
     */
    public final int position;

    public SkillAchievementClickListener(SkillWiseAchievementAdapter this_, SkillWiseAchievement skillWiseAchievement, int position) {
        this.adapter = this_;
        this.achievement = skillWiseAchievement;
        this.position = position;
    }

    @Override
    public final void onClick(View it) {
        SkillWiseAchievementAdapter this$0 = this.adapter;
        SkillWiseAchievement currentAchievement = this.achievement;
        int position = this.position;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(currentAchievement, "$currentAchievement");
        SkillWiseAchievementsActivity skillWiseAchievementsActivity = this$0.activity;
        // Without an activity, the visibility update for this id is skipped, but the local flag
        // and redraw below still happen.
        if (skillWiseAchievementsActivity != null) {
            skillWiseAchievementsActivity.updateAchievementVisibility(true, currentAchievement.getId());
        }
        // The flag must be set before notifyItemChanged, so the rebind sees the card as visible.
        currentAchievement.setVisible(true);
        this$0.notifyItemChanged(position);
        HashMap map = new HashMap();
        // Always true, since this listener only turns visibility on.
        map.put("visible", true);
        map.put("skill", currentAchievement.getUser_skill());
        map.put("city", currentAchievement.getUser_city());
        map.put("month", currentAchievement.getMonth());
        map.put("year", currentAchievement.getYear());
        // toString is called directly, so a null achievement value throws here before the event is
        // sent.
        map.put("percent", currentAchievement.getAchievement().toString());
        SkillWiseAchievementsActivity trackingActivity = this$0.activity;
        // Logging needs the activity. With none, the card stays updated and no event is
        // logged.
        if (trackingActivity != null) {
            DeeplinkNudgeManager.INSTANCE.trackEvent(trackingActivity, "ACHIEVEMENT_CARD_VISIBILITY", map);
        }
    }
}
