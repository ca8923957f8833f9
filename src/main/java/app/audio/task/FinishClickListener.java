/*
 * Handles a tap that ends the audio task: it asks the activity's presenter to reset progress, then
 * closes the screen through the activity.
 */
package app.audio.task;

import android.view.View;

import com.belmetor.beltalix.audio.AudioTaskActivity;

public final class FinishClickListener implements View.OnClickListener {
	@Override
	public void onClick(View view) {
		AudioTaskActivity activity = this.activity;
		activity.getPresenter().resetProgress();
		activity.finishScreen();
	}

	public FinishClickListener(AudioTaskActivity activity) {
		this.activity = activity;
	}

	public final AudioTaskActivity activity;
}
