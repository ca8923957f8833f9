/*
 * Counts down 1.5 seconds and then closes the poll activity by calling finishPollActivity(false).
 */
package app.community.presenter;

import android.os.CountDownTimer;

import com.belmetor.beltalix.community.CommunityMultiplePollActivity;

public final class PollFinishTimer extends CountDownTimer {
    public final CommunityMultiplePollActivity activity;

    public PollFinishTimer(CommunityMultiplePollActivity communityMultiplePollActivity) {
        // The 1000 ms tick interval has no effect because onTick does nothing; the caller must
        // call start().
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
