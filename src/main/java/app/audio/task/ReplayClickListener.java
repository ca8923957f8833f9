/*
 * On tap it pulses the activity's vibrator for 30 ms if there is one, then asks the activity's
 * presenter to replay.
 */
package app.audio.task;

import android.os.Vibrator;
import android.view.View;

import com.belmetor.beltalix.audio.AudioTaskActivity;

public final class ReplayClickListener implements View.OnClickListener {
	@Override
	public void onClick(View view) {
		AudioTaskActivity activity = this.activity;
		Vibrator vibrator = activity.vibrator;
		if (vibrator != null) vibrator.vibrate(30L);
		activity.getPresenter().replay();
	}

	public ReplayClickListener(AudioTaskActivity activity) {
		this.activity = activity;
	}

	public final AudioTaskActivity activity;
}
