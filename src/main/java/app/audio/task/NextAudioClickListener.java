/*
 * On tap it asks the presenter to show the next button, then changes two views found on the
 * activity: the next-audio image becomes visible and the skip card is hidden.
 */
package app.audio.task;

import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;

import com.belmetor.beltalix.R;
import com.belmetor.beltalix.audio.AudioTaskActivity;

public final class NextAudioClickListener implements View.OnClickListener {
	@Override
	public void onClick(View view) {
		AudioTaskActivity activity = this.activity;
		activity.getPresenter().showNextButton();
		ImageView nextAudio = (ImageView) activity.findViewById(R.id.next_audio);
		nextAudio.setVisibility(View.VISIBLE);
		CardView btSkipAudio = (CardView) activity.findViewById(R.id.bt_skip_audio);
		// GONE rather than INVISIBLE, so the skip card also gives up its layout space.
		btSkipAudio.setVisibility(View.GONE);
	}

	public NextAudioClickListener(AudioTaskActivity activity) {
		this.activity = activity;
	}

	public final AudioTaskActivity activity;
}
