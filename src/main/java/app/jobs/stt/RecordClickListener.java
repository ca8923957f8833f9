/*
 * Click handler that starts listening on the activity and then tracks an STT_AUDIO_RECORD_CLICKED
 * event with the course and question bank id.
 */
package app.jobs.stt;

import android.view.View;

import com.belmetor.beltalix.sttAudio.STTAudioActivity;

import app.analytics.DeeplinkNudgeManager;

import java.util.HashMap;

public final class RecordClickListener implements View.OnClickListener {
    public final STTAudioActivity activity;

    @Override
    public final void onClick(View view) {
        this.activity.startListening();
        HashMap<String, Object> map = new HashMap<>();
        map.put("COURSE", this.activity.course);
        map.put("qbid", this.activity.questionBankId);
        DeeplinkNudgeManager.INSTANCE.trackEvent(this.activity, "STT_AUDIO_RECORD_CLICKED", map);
    }

    public RecordClickListener(STTAudioActivity activity) {
        this.activity = activity;
    }
}
