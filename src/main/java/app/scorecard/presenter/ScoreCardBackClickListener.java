/*
 * Passes any click on the view to the score card detail activity's onBackPressed, so the screen
 * closes the way the system back key closes it.
 */
package app.scorecard.presenter;

import android.view.View;

import com.belmetor.beltalix.profile.scorecard.ScoreCardDetailActivity;

public final class ScoreCardBackClickListener implements View.OnClickListener {
    public final ScoreCardDetailActivity activity;

    public ScoreCardBackClickListener(ScoreCardDetailActivity scoreCardDetailActivity) {
        this.activity = scoreCardDetailActivity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.onBackPressed();
    }
}
