/*
 * Opens the resume PDF link held by the upload screen through DeeplinkNudgeManager, then records a
 * download click event with the screen's tracking parameters.
 */
package app.resume;

import android.view.View;

import app.analytics.DeeplinkNudgeManager;

import com.belmetor.beltalix.Resume.UploadResume;

public final class DownloadResumeClickListener implements View.OnClickListener {
    public final UploadResume activity;

    public DownloadResumeClickListener(UploadResume uploadResume) {
        this.activity = uploadResume;
    }

    @Override
    public final void onClick(View v) {
        UploadResume activity = this.activity;
        DeeplinkNudgeManager manager = DeeplinkNudgeManager.INSTANCE;
        // pdfUrl is read at click time, so the link opened is whatever the field holds at that
        // moment.
        manager.openLink(activity, activity.pdfUrl);
        manager.trackEvent(activity, "TRACK_DOWNLOAD_RESUME_BTN_CLICK", activity.trackingParams);
    }
}
