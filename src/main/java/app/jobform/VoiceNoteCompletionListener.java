/*
 * When playback completes, stops the player and clears the presenter's isPlaying flag. If the
 * presenter has a view, it also asks that view to reset the activity form.
 */
package app.jobform;

import android.media.MediaPlayer;

import app.zalvinor.view.ZalviNorActivityView;

public final class VoiceNoteCompletionListener implements MediaPlayer.OnCompletionListener {
    public final ZalviNorPresenter voicePlayer;

    public VoiceNoteCompletionListener(ZalviNorPresenter zalviNorPresenter) {
        this.voicePlayer = zalviNorPresenter;
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        mediaPlayer.stop();
        voicePlayer.isPlaying = false;
        ZalviNorActivityView view = voicePlayer.view;
        // With no view, only the player and the flag are updated.
        if (view != null) {
            view.resetActivityForm();
        }
    }
}
