/*
 * Click handler that calls onStop on the view model only while the activity is not listening, and
 * otherwise shows a "can't play" toast.
 */
package app.jobs.stt;

import android.view.View;
import android.widget.Toast;

import com.belmetor.beltalix.sttAudio.STTAudioActivity;

import app.analytics.DeeplinkNudgeManager;

import java.util.HashMap;

public final class ListenClickListener implements View.OnClickListener {
    public final STTAudioActivity activity;

    @Override
    public final void onClick(View view) {
        if (!this.activity.isListening) {
            this.activity.getViewModel().onStop();
        } else {
            Toast.makeText(this.activity, "Can't play while recording", Toast.LENGTH_SHORT).show();
        }

        // The STT_VOICE_LISTEN event is tracked in both branches, including clicks refused during
        // recording.
        HashMap<String, Object> map = new HashMap<>();
        map.put("COURSE", this.activity.course);
        map.put("qbid", this.activity.questionBankId);
        DeeplinkNudgeManager.INSTANCE.trackEvent(this.activity, "STT_VOICE_LISTEN", map);
    }

    public ListenClickListener(STTAudioActivity activity) {
        this.activity = activity;
    }
}
