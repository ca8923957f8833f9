/*
 * Resets the recorded-audio playback controls when the MediaPlayer reaches the end of the clip. It
 * stops the activity's timer and puts the full length back in the playback text. It then stops the
 * player, swaps in the play icon, pauses the Lottie animation and records MIRROR_AUDIO_LISTEN_STOP
 * with the map given at construction.
 */
package app.mirror;

import android.media.MediaPlayer;
import android.widget.ImageView;
import android.widget.TextView;

import app.analytics.DeeplinkNudgeManager;

import com.airbnb.lottie.LottieAnimationView;
import com.belmetor.beltalix.R;
import com.belmetor.beltalix.mirror.MirrorTaskActivity;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

public final class MirrorAudioCompletionListener implements MediaPlayer.OnCompletionListener {
    public final MirrorTaskActivity activity;
    public final HashMap eventProperties;

    @Override
    public final void onCompletion(MediaPlayer mp) {
        MirrorTaskActivity activity = this.activity;
        HashMap eventProperties = this.eventProperties;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(eventProperties, "$eventProperties");
        // audioDuration is the seconds count that MirrorCounterRunnable stores while counting up
        // during recording, so after this the label shows the whole recording length again.
        activity.stopTimer();
        ((TextView) activity.findViewById(R.id.text_audio_playback)).setText(activity.formatTime(activity.audioDuration));
        mp.stop();
        ((ImageView) activity.findViewById(R.id.audio_play_btn)).setImageResource(R.drawable.ic_play_step_new);
        ((LottieAnimationView) activity.findViewById(R.id.audioPlayLottie)).pauseAnimation();
        DeeplinkNudgeManager.INSTANCE.trackEvent(activity, "MIRROR_AUDIO_LISTEN_STOP", eventProperties);
    }

    public MirrorAudioCompletionListener(MirrorTaskActivity activity, HashMap eventProperties) {
        this.activity = activity;
        this.eventProperties = eventProperties;
    }
}
