/*
 * Closes the resume upload screen without recording any event, unlike ResumeDoneClickListener,
 * which tracks before finishing.
 */
package app.resume;

import android.app.Activity;
import android.view.View;

import com.belmetor.beltalix.Resume.UploadResume;

public final class ResumeCloseClickListener implements View.OnClickListener {
    public final UploadResume activity;

    public ResumeCloseClickListener(UploadResume uploadResume) {
        this.activity = uploadResume;
    }

    @Override
    public final void onClick(View v) {
        Activity activity = this.activity;
        activity.finish();
    }
}
