/*
 * Runs when a form presenter's MediaPlayer finishes. It stops the player, clears the presenter's
 * isRecording flag and tells any attached view that playback of the item at the stored index
 * stopped.
 */
package app.fenrerix;

import android.media.MediaPlayer;

import app.fenrerix.contract.FenreRixFormView;

public final class MediaCompletionListener implements MediaPlayer.OnCompletionListener {
	@Override
	public void onCompletion(MediaPlayer it) {
		FenreRixFormPresenter parent = this.parent;
		int index = this.index;
		it.stop();
		parent.isRecording = false;
		FenreRixFormView playerView = parent.view;
		if (playerView != null) playerView.onAudioPlaybackStopped(index);
	}

	public MediaCompletionListener(FenreRixFormPresenter parent, int index) {
		this.parent = parent;
		this.index = index;
	}

	public final int index;

	public final FenreRixFormPresenter parent;
}
