/*
 * Handles the done button on the resume upload screen. It records a resume-done event with the
 * screen's tracking parameters and then finishes the screen.
 */
package app.resume;

import android.view.View;

import app.analytics.DeeplinkNudgeManager;

import com.belmetor.beltalix.Resume.UploadResume;

public final class ResumeDoneClickListener implements View.OnClickListener {
    public final UploadResume activity;

    public ResumeDoneClickListener(UploadResume uploadResume) {
        this.activity = uploadResume;
    }

    @Override
    public final void onClick(View v) {
        UploadResume activity = this.activity;
        DeeplinkNudgeManager.INSTANCE.trackEvent(activity, "TRACK_RESUME_DONE_BTN_CLICK", activity.trackingParams);
        activity.finish();
    }
}
