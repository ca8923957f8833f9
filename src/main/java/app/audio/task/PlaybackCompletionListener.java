/*
 * Runs when a MediaPlayer finishes. It stops the player, clears the presenter's playing flag and,
 * if a view is attached, has that view show the player again.
 */
package app.audio.task;

import android.media.MediaPlayer;

import app.audio.task.view.AudioTaskView;

public final class PlaybackCompletionListener implements MediaPlayer.OnCompletionListener {
	@Override
	public void onCompletion(MediaPlayer it) {
		AudioTaskPresenterImpl activity = this.activity;
		it.stop();
		activity.playing = false;
		AudioTaskView view = activity.view;
		if (view != null) view.showPlayer();
	}

	public PlaybackCompletionListener(AudioTaskPresenterImpl activity) {
		this.activity = activity;
	}

	public final AudioTaskPresenterImpl activity;
}
