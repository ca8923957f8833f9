/*
 * Starts the press-and-hold flow for an option shown by MessagePollOptionAdapter. Each long press
 * builds a MessagePollOptionTimer from the holder, position, option ref, options and percentages
 * captured at bind time, starts it, and returns true so the normal click handler does not also
 * run.
 */
package app.community.poll.adapter;

import android.view.View;

import app.community.holder.PollOptionHolder;
import kotlin.jvm.internal.Ref;

import java.util.List;

/**
 * Each long press starts a new MessagePollOptionTimer for this option. Timers from earlier presses
 * are not cancelled here.
 */
public final class PollOptionLongPressListener implements View.OnLongClickListener {
    public final PollOptionHolder holder;
    public final MessagePollOptionAdapter pollOptionAdapter;
    public final int position;
    /**
     * The shared ref is handed on rather than its current text, so the timer sees any later
     * update.
     */
    public final Ref.ObjectRef option;
    public final List options;
    public final List totalPercentage;

    public PollOptionLongPressListener(PollOptionHolder holder, MessagePollOptionAdapter pollOptionAdapter, int position, Ref.ObjectRef option, List options, List totalPercentage) {
        this.holder = holder;
        this.pollOptionAdapter = pollOptionAdapter;
        this.position = position;
        this.option = option;
        this.options = options;
        this.totalPercentage = totalPercentage;
    }

    @Override
    public final boolean onLongClick(View view) {
        MessagePollOptionTimer timer = new MessagePollOptionTimer(holder, pollOptionAdapter, position, option, options, totalPercentage);
        timer.start();
        return true;
    }
}
