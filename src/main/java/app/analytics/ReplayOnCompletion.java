/*
 * When playback reaches the end of the clip, shows the replay icon on the prompt's button and
 * reports a full listen through the prompt's FullListenCallback.
 */
package app.analytics;

import android.media.MediaPlayer;

import com.belmetor.beltalix.R;

import kotlin.jvm.internal.Intrinsics;

public final class ReplayOnCompletion implements MediaPlayer.OnCompletionListener {
    public final AudioPrompt audioPrompt;

    public ReplayOnCompletion(AudioPrompt audioPrompt) {
        this.audioPrompt = audioPrompt;
    }

    @Override // android.media.MediaPlayer.OnCompletionListener
    public final void onCompletion(MediaPlayer mediaPlayer) {
        AudioPrompt audioPrompt = this.audioPrompt;
        Intrinsics.checkNotNullParameter(audioPrompt, "this$0");
        audioPrompt.playButton.setImageResource(R.drawable.ic_replay_audio_prompt);
        // Runs on every completion, so playing the clip to its end again reports again.
        audioPrompt.callback.fullAudioListened();
    }
}
