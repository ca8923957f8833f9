/*
 * Ends an audio recording when the Stop button set up by MirrorAudioTimerRunnable is tapped. It
 * records MIRROR_AUDIO_STOP_CLICKED with the course, stops the timer and then the recording, and
 * switches the screen to playback of the recorded audio.
 */
package app.mirror;

import android.view.View;

import app.analytics.DeeplinkNudgeManager;

import com.belmetor.beltalix.mirror.MirrorTaskActivity;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

public final class MirrorAudioStopClickListener implements View.OnClickListener {
    public final MirrorTaskActivity activity;

    @Override
    public final void onClick(View view) {
        MirrorTaskActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        HashMap<String, Object> eventProperties = new HashMap<>();
        eventProperties.put("COURSE", activity.course);
        DeeplinkNudgeManager.INSTANCE.trackEvent(activity, "MIRROR_AUDIO_STOP_CLICKED", eventProperties);
        activity.stopTimer();
        activity.stopRecording();
        activity.showAudioPlayback();
    }

    public MirrorAudioStopClickListener(MirrorTaskActivity activity) {
        this.activity = activity;
    }
}
