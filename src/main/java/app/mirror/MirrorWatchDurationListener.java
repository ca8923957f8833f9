/*
 * When a MediaPlayer finishes preparing, this records WATCH_VIDEO_DURATION_FOR_MIRROR_PRACTICE
 * with the course and the ExoPlayer's current position in whole seconds. The prepared MediaPlayer
 * itself is not read.
 */
package app.mirror;

import android.media.MediaPlayer;

import app.analytics.DeeplinkNudgeManager;

import com.belmetor.beltalix.mirror.MirrorTaskActivity;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;
import com.google.android.exoplayer2.Player;

public final class MirrorWatchDurationListener implements MediaPlayer.OnPreparedListener {
    public final MirrorTaskActivity activity;

    @Override
    public final void onPrepared(MediaPlayer mp) {
        MirrorTaskActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        HashMap<String, Object> eventProperties = new HashMap<>();
        Player exoPlayer = activity.exoPlayer;
        // Integer division drops the remainder, so 2750 ms becomes 2; with no ExoPlayer the value
        // stored is null.
        eventProperties.put("WATCH_VIDEO_DURATION", (exoPlayer != null ? Long.valueOf(exoPlayer.getCurrentPosition() / 1000) : null));
        eventProperties.put("COURSE", activity.course);
        DeeplinkNudgeManager.INSTANCE.trackEvent(activity, "WATCH_VIDEO_DURATION_FOR_MIRROR_PRACTICE", eventProperties);
    }

    public MirrorWatchDurationListener(MirrorTaskActivity activity) {
        this.activity = activity;
    }
}
