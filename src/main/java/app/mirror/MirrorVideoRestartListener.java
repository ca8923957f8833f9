/*
 * Abandons a video recording in progress and returns to the practice start. It stops the recording
 * and the timer and releases the ExoPlayer. It then restores the practice state and start views
 * and records MIRROR_VIDEO_RESTART_WHILE_RECORDING.
 */
package app.mirror;

import android.view.View;

import app.analytics.DeeplinkNudgeManager;

import com.belmetor.beltalix.mirror.MirrorTaskActivity;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

public final class MirrorVideoRestartListener implements View.OnClickListener {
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
        activity.releaseExoPlayer();
        activity.showPracticeState();
        activity.showPracticeStart();
        DeeplinkNudgeManager.INSTANCE.trackEvent(activity, "MIRROR_VIDEO_RESTART_WHILE_RECORDING", eventProperties);
    }

    public MirrorVideoRestartListener(MirrorTaskActivity activity, HashMap eventProperties) {
        this.activity = activity;
        this.eventProperties = eventProperties;
    }
}
