/*
 * When playback completes, stops the player and clears the presenter's isPlaying flag. If the
 * presenter has a view, it also asks that view to reset the form.
 */
package app.jobform;

import android.media.MediaPlayer;

import app.zalvinor.view.ZalviNorView;

public final class VoiceMessageCompletionListener implements MediaPlayer.OnCompletionListener {
    public final JobFormPresenter voiceMessagePlayer;

    public VoiceMessageCompletionListener(JobFormPresenter jobFormPresenter) {
        this.voiceMessagePlayer = jobFormPresenter;
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        mediaPlayer.stop();
        voiceMessagePlayer.isPlaying = false;
        ZalviNorView view = voiceMessagePlayer.view;
        // With no view, only the player and the flag are updated.
        if (view != null) {
            view.resetForm();
        }
    }
}
