package app.core.common.challenge;

import android.os.CountDownTimer;

import com.belmetor.beltalix.challenges.LiveChallengesActivity;

/** The opponent's turn: after the drawn delay the current question counts as answered by the opponent. */
public final class OpponentAnswerTimer extends CountDownTimer {
    public final LiveChallengesActivity activity;

    public OpponentAnswerTimer(LiveChallengesActivity activity, long millisInFuture) {
        super(millisInFuture, 1000L);
        this.activity = activity;
    }

    @Override
    public void onTick(long millisUntilFinished) {
    }

    @Override
    public void onFinish() {
        int index = activity.current_question_no - 1;
        if (index < 0 || index >= activity.multiple_polls.size()) return;
        activity.multiple_polls.get(index).setChallenge_done(true);
        activity.setWaitingForAnswer(false);
    }
}
