/*
 * Countdown that closes the live poll when its time runs out. Ticks arrive each second but do
 * nothing. On finish, if the activity holds a poll adapter, it clears the waiting-for-answer flag,
 * marks the poll done and redraws the options.
 */
package app.challenge.listener;

import android.os.CountDownTimer;

import com.belmetor.beltalix.challenges.LiveChallengesActivity;

import app.challenges.adapter.PollOptionsAdapter;

public final class ChallengeDoneTimer extends CountDownTimer {

  public final LiveChallengesActivity activity;

  public ChallengeDoneTimer(LiveChallengesActivity activity, long millisInFuture) {
    super(millisInFuture, (long) 1000);
    this.activity = activity;
  }

  @Override
  public void onTick(long millisUntilFinished) {}

  @Override
  public void onFinish() {
    // Close the current poll once its time is over
    PollOptionsAdapter pollAdapter = activity.pollAdapter;
    // With no adapter set yet, expiry has no effect.
    if (pollAdapter != null) {
      pollAdapter.activity.setWaitingForAnswer(false);
      pollAdapter.communityPoll.setChallenge_done(true);
      pollAdapter.notifyDataSetChanged();
    }
  }
}
