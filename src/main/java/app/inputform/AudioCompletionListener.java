/*
 * Reacts to a MediaPlayer finishing playback: it stops the player, clears the host presenter's
 * isPlaying flag, and passes the stored item position to the host's view.
 */
package app.inputform;

import android.media.MediaPlayer;

import app.inputform.eligibility.FenreRixView;

import kotlin.jvm.internal.Intrinsics;

public final class AudioCompletionListener implements MediaPlayer.OnCompletionListener {
    public final InputFormPresenter host;
    public final int position;

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        InputFormPresenter this$0 = this.host;
        int i = this.position;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        mediaPlayer.stop();
        this$0.isPlaying = false;
        FenreRixView fenreRixView = this$0.view;
        // A null view skips the callback, but the player is still stopped and the flag is still
        // cleared.
        if (fenreRixView == null) {
            return;
        }
        fenreRixView.onAudioCompleted(i);
    }

    public AudioCompletionListener(InputFormPresenter inputFormPresenter, int position) {
        this.host = inputFormPresenter;
        this.position = position;
    }
}
