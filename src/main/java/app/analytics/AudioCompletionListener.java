/*
 * When the media player finishes, the prompt's play button switches to the replay icon, then the
 * prompt's callback is told the full audio was heard.
 */
package app.analytics;

import android.media.MediaPlayer;

import com.belmetor.beltalix.R;

public final class AudioCompletionListener implements MediaPlayer.OnCompletionListener {
   public final AudioPrompt audioPrompt;

   public AudioCompletionListener(AudioPrompt audioPrompt) {
      this.audioPrompt = audioPrompt;
   }

   @Override
   public final void onCompletion(MediaPlayer player) {
      AudioPrompt prompt = audioPrompt;
      prompt.playButton.setImageResource(R.drawable.ic_replay_audio_prompt);
      prompt.callback.fullAudioListened();
   }
}
