/*
 * One-shot delay that, about 300 ms after start, either records a poll answer or opens the
 * option's deep link. Ticks are ignored. With no link, the adapter's handleAnswerClick receives
 * the stored holder, position, options and percentages, with the post's first_poll_answer_intent
 * as the answer; with a link, the deep link opens in the adapter's activity.
 */
package app.community.poll.adapter;

import android.os.CountDownTimer;

import app.analytics.DeeplinkNudgeManager;
import app.community.holder.PollOptionHolder;

import java.util.List;

public final class PollAnswerTimer extends CountDownTimer {
    public final String link;
    public final PollOptionAdapter pollOptionAdapter;
    public final PollOptionHolder holder;
    public final int position;
    public final List<String> options;
    public final List<String> totalPercentage;

    public PollAnswerTimer(String link, PollOptionAdapter pollOptionAdapter, PollOptionHolder pollOptionHolder, int position, List<String> options, List<String> totalPercentage) {
        super(300L, 1000L);
        this.link = link;
        this.pollOptionAdapter = pollOptionAdapter;
        this.holder = pollOptionHolder;
        this.position = position;
        this.options = options;
        this.totalPercentage = totalPercentage;
    }

    @Override
    public void onTick(long p0) {
    }

    @Override
    public void onFinish() {
        String link = this.link;
        // A null and an empty link are treated the same, both taking the answer path.
        if (link == null || link.length() == 0) {
            this.pollOptionAdapter.handleAnswerClick(this.holder, this.position, this.pollOptionAdapter.communityPolls.getFirst_poll_answer_intent(), this.options, this.totalPercentage);
            return;
        }
        DeeplinkNudgeManager.INSTANCE.openDeepLink(this.pollOptionAdapter.activity, this.link.toString());
    }
}
