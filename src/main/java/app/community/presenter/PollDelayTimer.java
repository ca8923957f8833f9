/*
 * Waits 1.5 seconds and then calls finishPollActivity(false) on the poll activity; the one-second
 * ticks do nothing. Nothing happens until start is called.
 */
package app.community.presenter;

import android.os.CountDownTimer;

import com.belmetor.beltalix.community.CommunityMultiplePollActivity;

public final class PollDelayTimer extends CountDownTimer {

    public final CommunityMultiplePollActivity activity;

    @Override
    public void onTick(long j) {
    }

    @Override
    public void onFinish() {
        this.activity.finishPollActivity(false);
    }

    public PollDelayTimer(CommunityMultiplePollActivity activity) {
        super(1500, 1000);
        this.activity = activity;
    }
}
