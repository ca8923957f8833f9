/*
 * On long press, starts a new AnswerCountDownTimer for this adapter and the option's shared ref,
 * and returns true so the press is consumed and no regular click follows.
 */
package app.community.poll.adapter;

import android.view.View;

import kotlin.jvm.internal.Ref;

public final class PollOptionLongClickListener implements View.OnLongClickListener {
    public final PostPollOptionAdapter pollOptionAdapter;
    public final Ref.ObjectRef option;

    public PollOptionLongClickListener(PostPollOptionAdapter pollOptionAdapter, Ref.ObjectRef option) {
        this.pollOptionAdapter = pollOptionAdapter;
        this.option = option;
    }

    @Override
    public final boolean onLongClick(View view) {
        AnswerCountDownTimer timer = new AnswerCountDownTimer(pollOptionAdapter, option);
        timer.start();
        return true;
    }
}
