/*
 * Finishes a video take. It stops the recording and then the timer, and passes playRecordedVideo a
 * file URI for the File that createRecordingFile returns. It then logs the video stop event with
 * the map given at construction.
 */
package app.mirror;

import android.net.Uri;
import android.view.View;

import com.belmetor.beltalix.mirror.MirrorTaskActivity;

import app.analytics.DeeplinkNudgeManager;

import java.util.HashMap;

public final class MirrorRecordingStopClickListener implements View.OnClickListener {
    public final MirrorTaskActivity activity;
    public final HashMap<String, Object> eventProperties;

    public MirrorRecordingStopClickListener(MirrorTaskActivity mirrorTaskActivity, HashMap<String, Object> eventProperties) {
        this.activity = mirrorTaskActivity;
        this.eventProperties = eventProperties;
    }

    @Override
    public final void onClick(View view) {
        MirrorTaskActivity activity = this.activity;
        HashMap<String, Object> eventProperties = this.eventProperties;
        activity.stopRecording();
        activity.stopTimer();
        Uri uri = Uri.fromFile(activity.createRecordingFile());
        activity.playRecordedVideo(uri);
        // Logging comes last, so an exception in the steps above skips the event.
        DeeplinkNudgeManager.Companion.logEvent(activity, "MIRROR_RECORDING_VIDEO_STOP", eventProperties);
    }
}
