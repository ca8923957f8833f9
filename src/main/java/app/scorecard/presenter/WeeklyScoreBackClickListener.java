/*
 * Hands any click to the weekly module score activity's onBackPressed, so the tapped view leaves
 * the screen as the system back key does.
 */
package app.scorecard.presenter;

import android.view.View;

import com.belmetor.beltalix.profile.scorecard.WeeklyModuleScoreActivity;

public final class WeeklyScoreBackClickListener implements View.OnClickListener {
    public final WeeklyModuleScoreActivity activity;

    public WeeklyScoreBackClickListener(WeeklyModuleScoreActivity weeklyModuleScoreActivity) {
        this.activity = weeklyModuleScoreActivity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.onBackPressed();
    }
}
