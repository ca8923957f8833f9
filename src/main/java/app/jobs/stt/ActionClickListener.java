/*
 * Click handler that gives a 30 ms vibration when the activity has a vibrator, then calls onPause
 * on the activity's view model.
 */
package app.jobs.stt;

import android.os.Vibrator;
import android.view.View;

import com.belmetor.beltalix.sttAudio.STTAudioActivity;

public final class ActionClickListener implements View.OnClickListener {
    public final STTAudioActivity activity;

    @Override
    public final void onClick(View view) {
        Vibrator vibrator = this.activity.vibrator;
        // With no vibrator the haptic step is skipped, but the pause still runs.
        if (vibrator != null) {
            vibrator.vibrate(30L);
        }

        this.activity.getViewModel().onPause();
    }

    public ActionClickListener(STTAudioActivity activity) {
        this.activity = activity;
    }
}
