/*
 * Runnable for a correct spoken answer: it hides the retry and skip cards and records an
 * STT_CORRECT_ATTEMPT event tagged with the activity's course and question bank id.
 */
package app.jobs.stt;

import android.view.View;

import androidx.cardview.widget.CardView;

import com.belmetor.beltalix.R;
import com.belmetor.beltalix.sttAudio.STTAudioActivity;

import app.analytics.DeeplinkNudgeManager;

import java.util.HashMap;

public final class CorrectAttemptRunnable implements Runnable {
    public final STTAudioActivity activity;

    public CorrectAttemptRunnable(STTAudioActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        ((CardView) this.activity.findViewById(R.id.retry)).setVisibility(View.GONE);
        ((CardView) this.activity.findViewById(R.id.skip)).setVisibility(View.GONE);
        // The event map carries the same two keys, COURSE and qbid, as the other tracked events
        // here.
        HashMap<String, Object> map = new HashMap<>();
        map.put("COURSE", this.activity.course);
        map.put("qbid", this.activity.questionBankId);
        DeeplinkNudgeManager.INSTANCE.trackEvent(this.activity, "STT_CORRECT_ATTEMPT", map);
    }
}
