/*
 * Opens the job form from the profile screen with the audio extra set to 1, after logging a
 * RECORD_AUDIO_PROFILE click. Its disabled counterpart differs only by passing 0.
 */
package app.profile.listeners;

import android.content.Intent;
import android.view.View;

import app.analytics.DeeplinkNudgeManager;
import app.view.helpers.ViewHelpersKt;

import com.belmetor.beltalix.jobform.JobFormActivity;
import com.belmetor.beltalix.profile.ProfileActivity;

import kotlin.jvm.internal.Intrinsics;

public final class RecordAudioEnabledListener implements View.OnClickListener {
    public final ProfileActivity activity;

    public RecordAudioEnabledListener(ProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intent intent = new Intent(activity, JobFormActivity.class);
        // Both audio variants log the same event name, so analytics cannot tell them apart from
        // this name alone.
        ViewHelpersKt.trackClickEvent(DeeplinkNudgeManager.INSTANCE, activity, "RECORD_AUDIO_PROFILE");
        intent.putExtra("audio", 1);
        activity.startActivity(intent);
    }
}
