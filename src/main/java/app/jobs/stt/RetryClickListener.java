/*
 * Click handler for another recording attempt: it hides both the correct and incorrect message
 * panels, starts listening again, and tracks an STT_RETRY event.
 */
package app.jobs.stt;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.belmetor.beltalix.R;
import com.belmetor.beltalix.sttAudio.STTAudioActivity;

import app.analytics.DeeplinkNudgeManager;

import java.util.HashMap;

public final class RetryClickListener implements View.OnClickListener {
    public final STTAudioActivity activity;

    @Override
    public final void onClick(View view) {
        ((ConstraintLayout) this.activity.findViewById(R.id.cl_correct_audio_message)).setVisibility(View.GONE);
        ((ConstraintLayout) this.activity.findViewById(R.id.cl_incorrect_audio_message)).setVisibility(View.GONE);
        // Both panels are hidden before listening starts, so a verdict from the earlier attempt
        // does not stay on screen during the new one.
        this.activity.startListening();
        HashMap<String, Object> map = new HashMap<>();
        map.put("COURSE", this.activity.course);
        map.put("qbid", this.activity.questionBankId);
        DeeplinkNudgeManager.INSTANCE.trackEvent(this.activity, "STT_RETRY", map);
    }

    public RetryClickListener(STTAudioActivity activity) {
        this.activity = activity;
    }
}
