/*
 * Closes the poll activity with finishPollActivity(false) once a caller-chosen countdown ends.
 */
package app.community.presenter;

import android.os.CountDownTimer;

import com.belmetor.beltalix.community.CommunityMultiplePollActivity;

import kotlin.jvm.internal.Ref;

public final class PollFinishTimerWithDuration extends CountDownTimer {
    public final CommunityMultiplePollActivity activity;

    public PollFinishTimerWithDuration(Ref.LongRef duration, CommunityMultiplePollActivity communityMultiplePollActivity) {
        // The duration is copied from the ref once, so later changes to duration.element do not
        // alter a timer already built.
        super(duration.element, 1000L);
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
