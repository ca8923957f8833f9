/*
 * Ends audio recording when the user taps next during recording in the mirror task. It logs the
 * event with only the activity's course, then stops the timer and the recording before the
 * activity switches to audio playback.
 */
package app.mirror;

import android.view.View;

import com.belmetor.beltalix.mirror.MirrorTaskActivity;

import app.analytics.DeeplinkNudgeManager;

import java.util.HashMap;

public final class MirrorAudioNextClickListener implements View.OnClickListener {
    public final MirrorTaskActivity activity;

    public MirrorAudioNextClickListener(MirrorTaskActivity mirrorTaskActivity) {
        this.activity = mirrorTaskActivity;
    }

    @Override
    public final void onClick(View view) {
        MirrorTaskActivity activity = this.activity;
        HashMap<String, Object> properties = new HashMap<>();
        properties.put("COURSE", activity.course);
        DeeplinkNudgeManager.Companion.logEvent(activity, "MIRROR_AUDIO_NEXT_WHILE_RECORDING", properties);
        activity.stopTimer();
        activity.stopRecording();
        activity.showAudioPlayback();
    }
}
