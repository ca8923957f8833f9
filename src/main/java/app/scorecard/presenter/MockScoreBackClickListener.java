/*
 * Sends any click to the mock assessment score activity's onBackPressed, so the view leaves the
 * screen the same way the system back key does.
 */
package app.scorecard.presenter;

import android.view.View;

import com.belmetor.beltalix.profile.scorecard.MockAssessmentScoreActivity;

public final class MockScoreBackClickListener implements View.OnClickListener {
    public final MockAssessmentScoreActivity activity;

    public MockScoreBackClickListener(MockAssessmentScoreActivity mockAssessmentScoreActivity) {
        this.activity = mockAssessmentScoreActivity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.onBackPressed();
    }
}
