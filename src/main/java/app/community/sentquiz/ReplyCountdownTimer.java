/*
 * Hides the activity's more-post view through the held PollOptionsAdapter when the timer ends,
 * five seconds after start(), with one-second ticks that do nothing.
 */
package app.community.sentquiz;

import android.os.CountDownTimer;

public final class ReplyCountdownTimer extends CountDownTimer {
    public final PollOptionsAdapter screen;

    public ReplyCountdownTimer(PollOptionsAdapter screen) {
        super(5000L, 1000L);
        this.screen = screen;
    }

    @Override
    public void onFinish() {
        this.screen.activity.setMorePostVisible(false);
    }

    @Override
    public void onTick(long millisUntilFinished) {
    }
}
