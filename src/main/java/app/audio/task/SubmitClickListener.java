/*
 * Uses the same incomplete-recording check as the next button. An incomplete recording gives a
 * short toast. Otherwise there is a 30 ms vibration when a vibrator exists, and then the completed
 * state is shown.
 */
package app.audio.task;

import android.os.Vibrator;
import android.view.View;
import android.widget.Toast;

import com.belmetor.beltalix.audio.AudioTaskActivity;

public final class SubmitClickListener implements View.OnClickListener {
	@Override
	public void onClick(View view) {
		AudioTaskActivity activity = this.activity;
		if (activity.getPresenter().isRecordingIncomplete()) {
			Toast toast = Toast.makeText(activity, "Please complete your recording", Toast.LENGTH_SHORT);
			toast.show();
		} else {
			Vibrator vibrator = activity.vibrator;
			if (vibrator != null) vibrator.vibrate(30L);
			// Unlike the next button's success path, this does not advance; it only asks for the
			// completed state.
			activity.getPresenter().showCompletedState();
		}
	}

	public SubmitClickListener(AudioTaskActivity activity) {
		this.activity = activity;
	}

	public final AudioTaskActivity activity;
}
