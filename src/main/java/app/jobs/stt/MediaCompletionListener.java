/*
 * When playback finishes, stops the player and clears the presenter's isPlaying flag.
 */
package app.jobs.stt;

import android.media.MediaPlayer;

public final class MediaCompletionListener implements MediaPlayer.OnCompletionListener {
    public final SttAudioPresenter controller;

    @Override
    public final void onCompletion(MediaPlayer player) {
        player.stop();
        this.controller.isPlaying = false;
    }

    public MediaCompletionListener(SttAudioPresenter controller) {
        this.controller = controller;
    }
}
