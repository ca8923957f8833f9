/*
 * Click handler on the resume upload screen that hides the upload panel and shows the no-resume
 * panel. It then records a tracking event using the screen's own tracking parameters.
 */
package app.resume;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.analytics.DeeplinkNudgeManager;

import com.belmetor.beltalix.R;
import com.belmetor.beltalix.Resume.UploadResume;

public final class DontHaveResumeClickListener implements View.OnClickListener {
    public final UploadResume activity;

    public DontHaveResumeClickListener(UploadResume uploadResume) {
        this.activity = uploadResume;
    }

    @Override
    public final void onClick(View v) {
        UploadResume activity = this.activity;
        ((ConstraintLayout) activity._$_findCachedViewById(R.id.upload_resume_ll)).setVisibility(View.GONE);
        ((ConstraintLayout) activity._$_findCachedViewById(R.id.dont_have_resume_ll)).setVisibility(View.VISIBLE);
        // The event reuses the activity's trackingParams map rather than a fresh empty map.
        DeeplinkNudgeManager.INSTANCE.trackEvent(activity, "TRACK_DONT_HAVE_RESUME_BTN_CLICK", activity.trackingParams);
    }
}
