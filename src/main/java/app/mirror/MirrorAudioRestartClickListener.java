/*
 * Discards the current take when restart is tapped. It logs the event with the course, stops the
 * timer and the recording, and releases the video player. Only then does it return the activity to
 * its practice state and practice start screen.
 */
package app.mirror;

import android.view.View;

import com.belmetor.beltalix.mirror.MirrorTaskActivity;

import app.analytics.DeeplinkNudgeManager;

import java.util.HashMap;

public final class MirrorAudioRestartClickListener implements View.OnClickListener {
    public final MirrorTaskActivity activity;

    public MirrorAudioRestartClickListener(MirrorTaskActivity mirrorTaskActivity) {
        this.activity = mirrorTaskActivity;
    }

    @Override
    public final void onClick(View view) {
        MirrorTaskActivity activity = this.activity;
        HashMap<String, Object> properties = new HashMap<>();
        properties.put("COURSE", activity.course);
        DeeplinkNudgeManager.Companion.logEvent(activity, "MIRROR_AUDIO_RESTART_CLICKED", properties);
        activity.stopTimer();
        activity.stopRecording();
        activity.releaseExoPlayer();
        activity.showPracticeState();
        activity.showPracticeStart();
    }
}
