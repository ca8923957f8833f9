/*
 * Click handler that gives a 30 ms vibration when a vibrator exists, moves the view model to the
 * next item, and tracks an STT_SKIPPED event.
 */
package app.jobs.stt;

import android.os.Vibrator;
import android.view.View;

import com.belmetor.beltalix.sttAudio.STTAudioActivity;

import app.analytics.DeeplinkNudgeManager;

import java.util.HashMap;

public final class SkipClickListener implements View.OnClickListener {
    public final STTAudioActivity activity;

    @Override
    public final void onClick(View view) {
        Vibrator vibrator = this.activity.vibrator;
        if (vibrator != null) {
            vibrator.vibrate(30L);
        }

        // This calls moveToNext, not the handleNext used by the next button.
        this.activity.getViewModel().moveToNext();
        HashMap<String, Object> map = new HashMap<>();
        map.put("COURSE", this.activity.course);
        map.put("qbid", this.activity.questionBankId);
        DeeplinkNudgeManager.INSTANCE.trackEvent(this.activity, "STT_SKIPPED", map);
    }

    public SkipClickListener(STTAudioActivity activity) {
        this.activity = activity;
    }
}
