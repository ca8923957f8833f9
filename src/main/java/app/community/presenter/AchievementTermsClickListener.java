package app.community.presenter;

import android.view.View;
import android.view.Window;

import com.belmetor.beltalix.R;
import com.belmetor.beltalix.community.SkillWiseAchievementsActivity;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.analytics.DeeplinkNudgeManager;

import java.util.HashMap;

/**
 * Opens a bottom sheet with the achievement terms and logs that it was opened.
 */
public final class AchievementTermsClickListener implements View.OnClickListener {
    public final SkillWiseAchievementsActivity activity;
    @Override
    public final void onClick(View view) {
        SkillWiseAchievementsActivity skillWiseAchievementsActivity = this.activity;
        // Inflated without a parent; the sheet supplies the container in setContentView.
        View activityView = skillWiseAchievementsActivity.getLayoutInflater().inflate(R.layout.achievement_terms_bottom_dialog, null);
        BottomSheetDialog achievementTermsSheet = new BottomSheetDialog(skillWiseAchievementsActivity, R.style.AppBottomSheetDialogTheme);
        Window window = achievementTermsSheet.getWindow();
        if (window != null) {
            // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, giving full width and a height that
            // fits the content.
            window.setLayout(-1, -2);
        }
        Window window2 = achievementTermsSheet.getWindow();
        if (window2 != null) {
            // A transparent window background lets the layout's own background show.
            window2.setBackgroundDrawableResource(R.color.transparent);
        }
        achievementTermsSheet.setContentView(activityView);
        achievementTermsSheet.show();
        HashMap<String, Object> eventProperties = new HashMap<>();
        DeeplinkNudgeManager.INSTANCE.trackEvent(skillWiseAchievementsActivity, "ACHIEVEMENT_TERM_AND_CONDITIONS", eventProperties);
    }

    public AchievementTermsClickListener(SkillWiseAchievementsActivity skillWiseAchievementsActivity) {
        this.activity = skillWiseAchievementsActivity;
    }
}
