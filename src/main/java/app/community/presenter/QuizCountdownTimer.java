/*
 * Drives the countdown clock of a multi-question quiz. Each tick shows minutes and seconds left
 * and colours the clock background by the share of time remaining. On finish it logs the quiz
 * details, marks the quiz finished on the activity, and scrolls the question list to the given
 * position. The activity's fields (minutesLeft, secondsLeft, timePercent, isQuizFinished,
 * timeLimitIndex) are shared state that this timer writes for the activity to read.
 */
package app.community.presenter;

import android.content.res.Resources;
import android.os.CountDownTimer;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.analytics.DeeplinkNudgeManager;
import com.belmetor.beltalix.R;
import com.belmetor.beltalix.community.CommunityMultiplePollActivity;

import java.util.Arrays;
import java.util.HashMap;

public final class QuizCountdownTimer extends CountDownTimer {
    public final CommunityMultiplePollActivity activity;
    /**
     * Used only as the denominator of the percentage. It must be non-zero, or the division in
     * onTick throws ArithmeticException.
     */
    public final int totalSeconds;
    public final int position;

    /**
     * millisInFuture sets the run length and totalSeconds sets the scale for the percentage. For
     * example, 60000 ms against 120 total seconds starts the bar at 50 percent.
     */
    public QuizCountdownTimer(CommunityMultiplePollActivity activity, int totalSeconds, int position, long millisInFuture) {
        super(millisInFuture, 1000L);
        this.activity = activity;
        this.totalSeconds = totalSeconds;
        this.position = position;
    }

    @Override
    public void onFinish() {
        HashMap<String, Object> eventMap = new HashMap<>();
        // Every field falls back to null when the activity has no post, so the event is still sent
        // with empty values.
        eventMap.put("quiz_time", this.activity.communityPost == null ? null : Integer.valueOf(this.activity.communityPost.getQuiz_time()));
        eventMap.put("post_id", this.activity.communityPost == null ? null : Integer.valueOf(this.activity.communityPost.getId()));
        eventMap.put("skills", this.activity.communityPost == null ? null : this.activity.communityPost.getSkills());
        eventMap.put("total_question", this.activity.communityPost == null ? null : Integer.valueOf(this.activity.communityPost.getTotal_que()));
        eventMap.put("title", this.activity.communityPost == null ? null : this.activity.communityPost.getTitle());
        eventMap.put("difficulty", this.activity.communityPost == null ? null : this.activity.communityPost.getDifficulty());
        DeeplinkNudgeManager.INSTANCE.trackEvent(this.activity, "MULTI_POLL_TIMER_COMPLETED", eventMap);

        // Cancels whatever timer the activity currently holds in countDownTimer, which may be a
        // different or an already finished timer.
        CountDownTimer countDownTimer = this.activity.countDownTimer;
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        // The flag is set before the scroll, so code reacting to the scrolled list already sees
        // the quiz as finished.
        this.activity.isQuizFinished = true;
        this.activity.timeLimitIndex = position;
        RecyclerView recyclerView = (RecyclerView) this.activity._$_findCachedViewById(R.id.comment_section_polls);
        if (recyclerView != null) {
            recyclerView.scrollToPosition(this.position);
        }
    }

    @Override
    public void onTick(long millisUntilFinished) {
        CommunityMultiplePollActivity communityMultiplePollActivity = this.activity;
        // Worked example: 125000 ms gives totalMinutes 2 and seconds 125 % 60 = 5. Minutes are
        // taken modulo 60, so any full hours are dropped.
        long totalMinutes = millisUntilFinished / 60000;
        communityMultiplePollActivity.minutesLeft = totalMinutes % 60;
        long secondsUntilFinished = millisUntilFinished / 1000;
        communityMultiplePollActivity.secondsLeft = secondsUntilFinished % 60;
        // Pads the seconds to two digits, so 5 becomes "05" and the label reads "2:05".
        String format = String.format("%02d", Arrays.copyOf(new Object[]{communityMultiplePollActivity.secondsLeft}, 1));
        TextView textView = (TextView) this.activity._$_findCachedViewById(R.id.total_quiz_time_tv);
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(this.activity.minutesLeft);
        stringBuilder.append(':');
        stringBuilder.append(format);
        textView.setText(stringBuilder.toString());
        // Share of the quiz time still remaining, in percent
        long timePercent = secondsUntilFinished * 100 / totalSeconds;
        communityMultiplePollActivity = this.activity;
        communityMultiplePollActivity.timePercent = timePercent;
        RelativeLayout relativeLayout;
        Resources resources;
        // Bands: 0–20 percent gives warning4, 21–50 gives secondary4, and anything above 50
        // (including values over 100 if millisInFuture exceeds totalSeconds) gives success4.
        if (timePercent <= 20L) {
            relativeLayout = (RelativeLayout) communityMultiplePollActivity._$_findCachedViewById(R.id.total_quiz_time_rl);
            if (relativeLayout != null) {
                resources = this.activity.getResources();
                relativeLayout.setBackgroundColor(resources.getColor(R.color.warning4));
            }
        } else if (timePercent <= 50L) {
            relativeLayout = (RelativeLayout) communityMultiplePollActivity._$_findCachedViewById(R.id.total_quiz_time_rl);
            if (relativeLayout != null) {
                resources = this.activity.getResources();
                relativeLayout.setBackgroundColor(resources.getColor(R.color.secondary4));
            }
        } else {
            relativeLayout = (RelativeLayout) communityMultiplePollActivity._$_findCachedViewById(R.id.total_quiz_time_rl);
            if (relativeLayout != null) {
                resources = this.activity.getResources();
                relativeLayout.setBackgroundColor(resources.getColor(R.color.success4));
            }
        }
    }
}
