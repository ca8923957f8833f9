/*
 * Drives the per-question countdown of a multi-poll live challenge. Each one-second tick shows the
 * remaining time. Once the current question is answered and closed, a tick starts a one-second
 * PollRetryTimer, guarded by the shared pollState flag so it starts only while that flag is false.
 * On finish it advances the question, rescores all polls and shows the next question.
 */
package app.challenge.listener;

import android.os.CountDownTimer;
import android.widget.TextView;

import com.belmetor.beltalix.R;
import com.belmetor.beltalix.challenges.LiveChallengesActivity;
import com.belmetor.beltalix.data.model.MultiplePolls;

import app.analytics.DeeplinkNudgeManager;

import java.util.Arrays;
import java.util.HashMap;

import kotlin.jvm.internal.Ref.BooleanRef;
import kotlin.jvm.internal.Intrinsics;

public final class PollCountdownTimer extends CountDownTimer {

  public final LiveChallengesActivity activity;
  public final BooleanRef pollState;

  public PollCountdownTimer(
      LiveChallengesActivity activity, BooleanRef pollState, long millisInFuture) {
    super(millisInFuture, (long) 1000);
    this.activity = activity;
    this.pollState = pollState;
  }

  @Override
  public void onFinish() {
    LiveChallengesActivity activity = this.activity;
    // The score is rebuilt from zero on each finish, counting polls whose user answer equals the
    // correct answer. areEqual is null-safe, so two nulls also match. Example: three polls with
    // two matches give a score of 2.
    activity.current_question_no++;
    activity.score = 0;
    for (MultiplePolls poll : activity.multiple_polls)
      if (Intrinsics.areEqual(poll.getUser_answer(), poll.getPoll_answer())) activity.score += 1;
    if (activity.matchingTimer != null) activity.matchingTimer.cancel();
    if (activity.pollTimer != null) activity.pollTimer.cancel();
    activity.showNextQuestion();
    HashMap<String, Object> eventMap = new HashMap<>();
    DeeplinkNudgeManager.INSTANCE.trackEvent(activity, "MULTI_POLL_TIMER_COMPLETED", eventMap);
  }

  @Override
  public void onTick(long millisUntilFinished) {
    LiveChallengesActivity activity = this.activity;
    // Splits the remaining time: 75400 ms gives minutes 75400/60000 = 1 and seconds 75400/1000 %
    // 60 = 15, shown as 1:15. Only the seconds are zero-padded.
    long l = millisUntilFinished / 60000;
    l %= 60;
    activity.questionStartTime = l;
    String format = "%02d";
    l = millisUntilFinished / 1000;
    l %= 60;
    activity.elapsedTime = l;
    Object[] args = {activity.elapsedTime};
    String secondFormatted = String.format(format, Arrays.copyOf(args, 1));
    TextView textView =
        (TextView) activity.findViewById(R.id.live_score_time_taken_tv);
    textView.setText(activity.questionStartTime + ":" + secondFormatted);
    // When the current question is answered and closed, move on once (after a second)
    String userAnswer = activity.multiple_polls.get(activity.current_question_no - 1).getUser_answer();
    if (userAnswer == null
        || userAnswer.length() == 0
        || !activity.multiple_polls.get(activity.current_question_no - 1).getChallenge_done()
        || pollState.element)
      return;
    pollState.element = true;
    new PollRetryTimer(activity, 1000L).start();
  }
}
