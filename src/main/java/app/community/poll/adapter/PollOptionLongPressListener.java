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
    public final Ref.ObjectRef option;
    public final List options;
    public final List totalPercentage;

    public PollOptionLongPressListener(PollOptionHolder pollOptionHolder, MessagePollOptionAdapter pollOptionAdapter3, int i, Ref.ObjectRef objectRef, List list, List list2) {
        this.holder = pollOptionHolder;
        this.pollOptionAdapter = pollOptionAdapter3;
        this.position = i;
        this.option = objectRef;
        this.options = list;
        this.totalPercentage = list2;
    }

    @Override
    public final boolean onLongClick(View view) {
        PollOptionHolder pollOptionHolder = this.holder;
        MessagePollOptionAdapter pollOptionAdapter3 = this.pollOptionAdapter;
        int i = this.position;
        Ref.ObjectRef objectRef = this.option;
        List list = this.options;
        List list2 = this.totalPercentage;
        MessagePollOptionTimer pollOptionTimer2 = new MessagePollOptionTimer(pollOptionHolder, pollOptionAdapter3, i, objectRef, list, list2);
        pollOptionTimer2.start();
        // Returning true consumes the long press, so no ordinary click follows it.
        return true;
    }
}
