/*
 * Click handler that gives a 30 ms vibration when a vibrator exists, then asks the view model to
 * handle moving to the next item.
 */
package app.jobs.stt;

import android.os.Vibrator;
import android.view.View;

import com.belmetor.beltalix.sttAudio.STTAudioActivity;

public final class NextClickListener implements View.OnClickListener {
    public final STTAudioActivity activity;

    @Override
    public final void onClick(View view) {
        Vibrator vibrator = this.activity.vibrator;
        if (vibrator != null) {
            vibrator.vibrate(30L);
        }

        this.activity.getViewModel().handleNext();
    }

    public NextClickListener(STTAudioActivity activity) {
        this.activity = activity;
    }
}
