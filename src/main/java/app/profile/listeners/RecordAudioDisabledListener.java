/*
 * Opens the job form from the profile screen with the audio extra set to 0, after logging a
 * RECORD_AUDIO_PROFILE click. Its enabled counterpart differs only by passing 1.
 */
package app.profile.listeners;

import android.content.Intent;
import android.view.View;

import app.analytics.DeeplinkNudgeManager;
import app.view.helpers.ViewHelpersKt;

import com.belmetor.beltalix.jobform.JobFormActivity;
import com.belmetor.beltalix.profile.ProfileActivity;

import kotlin.jvm.internal.Intrinsics;

public final class RecordAudioDisabledListener implements View.OnClickListener {
    public final ProfileActivity activity;

    public RecordAudioDisabledListener(ProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intent intent = new Intent(activity, JobFormActivity.class);
        // Tracking happens before the launch, so the click is recorded first.
        ViewHelpersKt.trackClickEvent(DeeplinkNudgeManager.INSTANCE, activity, "RECORD_AUDIO_PROFILE");
        intent.putExtra("audio", 0);
        activity.startActivity(intent);
    }
}
