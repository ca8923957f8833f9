/*
 * Waits 1.5 seconds after start() is called, then closes the poll activity with
 * finishPollActivity(false).
 */
package app.community.presenter;

import android.os.CountDownTimer;

import com.belmetor.beltalix.community.CommunityMultiplePollActivity;

public final class PollFinishTimerDefault extends CountDownTimer {
    public final CommunityMultiplePollActivity activity;

    public PollFinishTimerDefault(CommunityMultiplePollActivity communityMultiplePollActivity) {
        // With 1500 ms total and 1000 ms steps, at most one tick fires, and it is ignored.
        super(1500L, 1000L);
        this.activity = communityMultiplePollActivity;
    }

    @Override
    public void onTick(long millisUntilFinished) {
    }

    @Override
    public void onFinish() {
        this.activity.finishPollActivity(false);
    }
}
