/*
 * Logs a record-audio click through the deeplink nudge tracker and opens the job form screen.
 */
package app.profile.listeners;

import android.content.Intent;
import android.view.View;

import com.belmetor.beltalix.jobform.JobFormActivity;
import com.belmetor.beltalix.profile.ProfileActivity;

import app.analytics.DeeplinkNudgeManager;
import app.view.helpers.ViewHelpersKt;

public final class RecordAudioClickListener implements View.OnClickListener {

    public final ProfileActivity profileActivity;

    @Override
    public final void onClick(View it) {

        Intent intent = new Intent (profileActivity, JobFormActivity.class);

        // Tracking happens before the screen is started.
        ViewHelpersKt.trackClickEvent(DeeplinkNudgeManager.INSTANCE,profileActivity,"RECORD_AUDIO_PROFILE");

        // The extra is stored as an int, so the receiving screen must read it with an int getter.
        intent.putExtra("audio", 2);

        profileActivity.startActivity(intent);
    }

    public RecordAudioClickListener(ProfileActivity profileActivity){
        this.profileActivity = profileActivity;
    }
}
