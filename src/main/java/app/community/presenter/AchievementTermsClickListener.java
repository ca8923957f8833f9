/*
 * Opens the achievement terms and conditions in a bottom sheet when tapped, then logs
 * ACHIEVEMENT_TERM_AND_CONDITIONS. The sheet's window is set to full width and content height with
 * a transparent background before the inflated layout is set and shown.
 */
package app.community.presenter;

import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.belmetor.beltalix.R;
import com.belmetor.beltalix.community.SkillWiseAchievementsActivity;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.analytics.DeeplinkNudgeManager;

import java.util.HashMap;

public final class AchievementTermsClickListener implements View.OnClickListener {
    public final SkillWiseAchievementsActivity activity;
    @Override
    public final void onClick(View view) {
        SkillWiseAchievementsActivity skillWiseAchievementsActivity = this.activity;
        // Inflated with a null parent because the view is handed to the sheet afterwards through
        // setContentView.
        View activityView = skillWiseAchievementsActivity.getLayoutInflater().inflate(R.layout.achievement_terms_bottom_dialog, null);
        BottomSheetDialog achievementTermsSheet = new BottomSheetDialog(skillWiseAchievementsActivity, R.style.AppBottomSheetDialogTheme);
        // getWindow can return null, and each window change is skipped in that case rather than
        // failing.
        Window window = achievementTermsSheet.getWindow();
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        Window window2 = achievementTermsSheet.getWindow();
        if (window2 != null) {
            window2.setBackgroundDrawableResource(R.color.transparent);
        }
        achievementTermsSheet.setContentView(activityView);
        // A new sheet is built on every tap; no reference to it is kept after show.
        achievementTermsSheet.show();
        HashMap<String, Object> eventProperties = new HashMap<>();
        // Logged after the sheet is shown, with an empty property map.
        DeeplinkNudgeManager.INSTANCE.trackEvent(skillWiseAchievementsActivity, "ACHIEVEMENT_TERM_AND_CONDITIONS", eventProperties);
    }

    public AchievementTermsClickListener(SkillWiseAchievementsActivity skillWiseAchievementsActivity) {
        this.activity = skillWiseAchievementsActivity;
    }
}
