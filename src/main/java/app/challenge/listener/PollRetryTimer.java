/*
 * One-second delay started by PollCountdownTimer once a question is answered and closed. Ticks are
 * ignored; on finish it clears the waiting flag and, if a matching timer is set, calls that
 * timer's onFinish directly.
 */
package app.challenge.listener;

import android.os.CountDownTimer;

import com.belmetor.beltalix.challenges.LiveChallengesActivity;

public final class PollRetryTimer extends CountDownTimer {

  public final LiveChallengesActivity activity;

  public PollRetryTimer(LiveChallengesActivity activity, long millisInFuture) {
    super(millisInFuture, 1000L);
    this.activity = activity;
  }

  @Override
  public void onTick(long millisUntilFinished) {}

  @Override
  public void onFinish() {
    activity.setWaitingForAnswer(false);
    if (activity.matchingTimer != null) activity.matchingTimer.onFinish();
  }
}
