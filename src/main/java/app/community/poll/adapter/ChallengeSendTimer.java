/*
 * A two-second countdown that clears the host activity's sending state when it ends and records a
 * send-challenge analytics event with an empty parameter map.
 */
package app.community.poll.adapter;

import android.os.CountDownTimer;

import app.analytics.DeeplinkNudgeManager;

import java.util.HashMap;

public final class ChallengeSendTimer extends CountDownTimer {
    public final MultiplePollAdapter adapter;

    @Override // android.os.CountDownTimer
    public void onFinish() {
        this.adapter.hostActivity.setSending(false);
        HashMap hashMap = new HashMap();
        DeeplinkNudgeManager.INSTANCE.trackEvent(this.adapter.hostActivity, "SEND_CHALLENGE_CLICK", hashMap);
    }

    @Override // android.os.CountDownTimer
    public void onTick(long millisUntilFinished) {
    }

    public ChallengeSendTimer(MultiplePollAdapter multiplePollAdapter) {
        // Runs for 2000 ms, and the 1000 ms ticks do nothing because onTick is empty, so only
        // onFinish matters.
        super(2000L, 1000L);
        this.adapter = multiplePollAdapter;
    }
}
