/*
 * On a record tap it gives a 30 ms vibration when the activity has a vibrator, then asks the
 * presenter to show the completed state.
 */
package app.audio.task;

import android.os.Vibrator;
import android.view.View;

import com.belmetor.beltalix.audio.AudioTaskActivity;

public final class RecordClickListener implements View.OnClickListener {
	@Override
	public void onClick(View view) {
		AudioTaskActivity activity = this.activity;
		Vibrator vibrator = activity.vibrator;
		if (vibrator != null) vibrator.vibrate(30L);
		activity.getPresenter().showCompletedState();
	}

	public RecordClickListener(AudioTaskActivity activity) {
		this.activity = activity;
	}

	public final AudioTaskActivity activity;
}
