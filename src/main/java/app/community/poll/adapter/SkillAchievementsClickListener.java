package app.community.poll.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.belmetor.beltalix.community.CommunityProfileActivity;
import com.belmetor.beltalix.community.SkillWiseAchievementsActivity;

import app.analytics.DeeplinkNudgeManager;

import kotlin.jvm.internal.Intrinsics;

/**
 * Tracks the see-more click with the adapter's params and opens SkillWiseAchievementsActivity.
 */
public final class SkillAchievementsClickListener implements View.OnClickListener {
    public final AchievementsAdapter adapter;

    public SkillAchievementsClickListener(AchievementsAdapter achievementsAdapter) {
        this.adapter = achievementsAdapter;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        AchievementsAdapter this$0 = this.adapter;
        DeeplinkNudgeManager deeplinkNudgeManager = DeeplinkNudgeManager.INSTANCE;
        CommunityProfileActivity activity = this$0.activity;
        // Throws on a null activity, so then neither the event nor the launch happens; the later
        // null check only guards the launch.
        Intrinsics.checkNotNull(activity);
        deeplinkNudgeManager.trackEvent(activity, "SEE_MORE_BTN_CLICK_COMM_PROFILE", this$0.params);
        Intent intent = new Intent(this$0.activity, SkillWiseAchievementsActivity.class);
        Activity activity2 = this$0.activity;
        if (activity2 != null) {
            activity2.startActivity(intent);
        }
    }
}
