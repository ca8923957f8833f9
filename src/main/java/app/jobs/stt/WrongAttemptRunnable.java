/*
 * Runnable for a wrong spoken answer: it shows the retry card, shows the skip card only when asked
 * to, and tracks an STT_WRONG_ATTEMPT event.
 */
package app.jobs.stt;

import android.view.View;

import androidx.cardview.widget.CardView;

import com.belmetor.beltalix.R;
import com.belmetor.beltalix.sttAudio.STTAudioActivity;

import app.analytics.DeeplinkNudgeManager;

import java.util.HashMap;

public final class WrongAttemptRunnable implements Runnable {
    public final STTAudioActivity activity;
    public final boolean showSkip;

    public WrongAttemptRunnable(STTAudioActivity activity, boolean showSkip) {
        this.activity = activity;
        this.showSkip = showSkip;
    }

    @Override
    public final void run() {
        ((CardView) this.activity.findViewById(R.id.retry)).setVisibility(View.VISIBLE);
        // When showSkip is false the skip card is left as it is, not hidden, so a card shown
        // earlier stays visible.
        if (this.showSkip) {
            ((CardView) this.activity.findViewById(R.id.skip)).setVisibility(View.VISIBLE);
        }

        HashMap<String, Object> map = new HashMap<>();
        map.put("COURSE", this.activity.course);
        map.put("qbid", this.activity.questionBankId);
        DeeplinkNudgeManager.INSTANCE.trackEvent(this.activity, "STT_WRONG_ATTEMPT", map);
    }
}
