/*
 * Forwards a stop tap to the activity's presenter and asks it to hide the recorder; the tap does
 * nothing else.
 */
package app.audio.task;

import android.view.View;

import com.belmetor.beltalix.audio.AudioTaskActivity;

public final class StopClickListener implements View.OnClickListener {
	@Override
	public void onClick(View view) {
		AudioTaskActivity activity = this.activity;
		activity.getPresenter().hideRecorder();
	}

	public StopClickListener(AudioTaskActivity activity) {
		this.activity = activity;
	}

	public final AudioTaskActivity activity;
}
