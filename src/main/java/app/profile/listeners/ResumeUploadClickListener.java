/*
 * Starts the resume upload screen from the profile and logs RESUME_UPLOAD_CLICK. It holds nothing
 * but the activity reference, and the event is sent right after the launch request, whatever
 * happens on the upload screen later.
 */
package app.profile.listeners;

import android.content.Intent;
import android.view.View;

import com.belmetor.beltalix.Resume.UploadResume;
import com.belmetor.beltalix.profile.ProfileActivity;

import app.analytics.DeeplinkNudgeManager;
import app.view.helpers.ViewHelpersKt;

public final class ResumeUploadClickListener implements View.OnClickListener {

    public final ProfileActivity activity;

    public ResumeUploadClickListener(ProfileActivity profileActivity) {
        this.activity = profileActivity;
    }

    @Override
    public final void onClick(View view) {
        ProfileActivity activity = this.activity;
        activity.startActivity(new Intent(activity, UploadResume.class));
        ViewHelpersKt.trackClickEvent(DeeplinkNudgeManager.INSTANCE, activity, "RESUME_UPLOAD_CLICK");
    }
}
