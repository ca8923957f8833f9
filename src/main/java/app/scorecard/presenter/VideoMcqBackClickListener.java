/*
 * Routes any click to the video MCQ assessment activity's onBackPressed, giving the tapped view
 * the same exit path as the system back key.
 */
package app.scorecard.presenter;

import android.view.View;

import com.belmetor.beltalix.profile.scorecard.VideoMCQAssessmentActivity;

public final class VideoMcqBackClickListener implements View.OnClickListener {
    public final VideoMCQAssessmentActivity activity;

    public VideoMcqBackClickListener(VideoMCQAssessmentActivity videoMCQAssessmentActivity) {
        this.activity = videoMCQAssessmentActivity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.onBackPressed();
    }
}
