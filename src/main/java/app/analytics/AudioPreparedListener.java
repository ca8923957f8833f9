/*
 * Puts an AudioPrompt into its playable state once its MediaPlayer is prepared. It sets prepared,
 * hands the end of playback to AudioCompletionListener, replaces the button's loading toast with
 * play/pause toggling and shows the remaining time.
 */
package app.analytics;

import android.media.MediaPlayer;

import kotlin.jvm.internal.Intrinsics;

public final class AudioPreparedListener implements MediaPlayer.OnPreparedListener {
    public final AudioPrompt audioPrompt;

    public AudioPreparedListener(AudioPrompt audioPrompt) {
        this.audioPrompt = audioPrompt;
    }

    @Override // android.media.MediaPlayer.OnPreparedListener
    public final void onPrepared(MediaPlayer mediaPlayer) {
        AudioPrompt audioPrompt = this.audioPrompt;
        Intrinsics.checkNotNullParameter(audioPrompt, "this$0");
        audioPrompt.prepared = true;
        MediaPlayer player = audioPrompt.mediaPlayer;
        if (player != null) {
            player.setOnCompletionListener(new AudioCompletionListener(audioPrompt));
        }
        // From here a click on the button calls togglePlayback instead of showing the loading
        // toast.
        audioPrompt.playButton.setOnClickListener(new PlayPauseClickListener(audioPrompt));
        audioPrompt.updateTimeRemaining();
    }
}
