/*
 * On tap it tells the presenter to skip the audio. It then records an AUDIO_SKIP_CLICKED analytics
 * event for the activity with an empty property map.
 */
package app.audio.task;

import android.view.View;

import com.belmetor.beltalix.audio.AudioTaskActivity;

import app.analytics.AnalyticsHelpers;

import java.util.HashMap;

public final class SkipClickListener implements View.OnClickListener {
	@Override
	public void onClick(View view) {
		AudioTaskActivity activity = this.activity;
		activity.getPresenter().skipAudio();
		AnalyticsHelpers.INSTANCE.trackEvent(activity, "AUDIO_SKIP_CLICKED", new HashMap<String, String>());
	}

	public SkipClickListener(AudioTaskActivity activity) {
		this.activity = activity;
	}

	public final AudioTaskActivity activity;
}
