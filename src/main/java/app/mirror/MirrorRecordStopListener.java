/*
 * Ends a video recording on tap and plays it back. It stops the recording and then the timer,
 * wraps the file from createRecordingFile in a file Uri, passes the Uri to playRecordedVideo and
 * records MIRROR_RECORDING_VIDEO_STOP.
 */
package app.mirror;

import android.net.Uri;
import android.view.View;

import app.analytics.DeeplinkNudgeManager;

import com.belmetor.beltalix.mirror.MirrorTaskActivity;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

public final class MirrorRecordStopListener implements View.OnClickListener {
    public final MirrorTaskActivity activity;
    public final HashMap eventProperties;

    @Override
    public final void onClick(View view) {
        MirrorTaskActivity activity = this.activity;
        HashMap eventProperties = this.eventProperties;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(eventProperties, "$eventProperties");
        activity.stopRecording();
        activity.stopTimer();

        // Uri.fromFile builds a file-scheme Uri from the File's path, which is the form
        // playRecordedVideo takes.
        Uri recordingUri = Uri.fromFile(activity.createRecordingFile());
        Intrinsics.checkNotNullExpressionValue(recordingUri, "fromFile(this)");
        activity.playRecordedVideo(recordingUri);
        DeeplinkNudgeManager.INSTANCE.trackEvent(activity, "MIRROR_RECORDING_VIDEO_STOP", eventProperties);
    }

    public MirrorRecordStopListener(MirrorTaskActivity activity, HashMap eventProperties) {
        this.activity = activity;
        this.eventProperties = eventProperties;
    }
}
