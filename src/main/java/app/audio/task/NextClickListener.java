/*
 * Guards the move forward. While the presenter reports the recording incomplete, a tap only shows
 * a short toast. Otherwise it vibrates briefly and asks the presenter to advance.
 */
package app.audio.task;

import android.os.Vibrator;
import android.view.View;
import android.widget.Toast;

import com.belmetor.beltalix.audio.AudioTaskActivity;

public final class NextClickListener implements View.OnClickListener {
	@Override
	public void onClick(View view) {
		AudioTaskActivity activity = this.activity;
		if (activity.getPresenter().isRecordingIncomplete()) {
			Toast toast = Toast.makeText(activity, "Please complete your recording", Toast.LENGTH_SHORT);
			toast.show();
		} else {
			Vibrator vibrator = activity.vibrator;
			// The activity's vibrator can be null, and then the 30 ms pulse is skipped.
			if (vibrator != null) vibrator.vibrate(30L);
			activity.getPresenter().moveToNext();
		}
	}

	public NextClickListener(AudioTaskActivity activity) {
		this.activity = activity;
	}

	public final AudioTaskActivity activity;
}
