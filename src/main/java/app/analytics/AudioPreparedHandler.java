/*
 * Runs when the AudioPrompt's MediaPlayer finishes asynchronous preparation and turns the prompt
 * from loading to playable. It marks the prompt prepared and makes the end of playback show the
 * replay icon and fire the full-listen callback. It then swaps the button's loading toast for
 * play/pause and fills in the remaining time.
 */
package app.analytics;

import android.media.MediaPlayer;

import kotlin.jvm.internal.Intrinsics;

public final class AudioPreparedHandler implements MediaPlayer.OnPreparedListener {
    public final AudioPrompt audioPrompt;

    public AudioPreparedHandler(AudioPrompt audioPrompt) {
        this.audioPrompt = audioPrompt;
    }

    @Override // android.media.MediaPlayer.OnPreparedListener
    public final void onPrepared(MediaPlayer mediaPlayer) {
        AudioPrompt audioPrompt = this.audioPrompt;
        Intrinsics.checkNotNullParameter(audioPrompt, "this$0");
        audioPrompt.prepared = true;
        MediaPlayer player = audioPrompt.mediaPlayer;
        if (player != null) {
            player.setOnCompletionListener(new ReplayOnCompletion(audioPrompt));
        }
        audioPrompt.playButton.setOnClickListener(new PlayPauseClickListener(audioPrompt));
        audioPrompt.updateTimeRemaining();
    }
}
