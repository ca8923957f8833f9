/*
 * Click handler that calls onResume on the activity's view model and does nothing else.
 */
package app.jobs.stt;

import android.view.View;

import com.belmetor.beltalix.sttAudio.STTAudioActivity;

public final class ReplayClickListener implements View.OnClickListener {
    public final STTAudioActivity activity;

    @Override
    public final void onClick(View view) {
        this.activity.getViewModel().onResume();
    }

    public ReplayClickListener(STTAudioActivity activity) {
        this.activity = activity;
    }
}
