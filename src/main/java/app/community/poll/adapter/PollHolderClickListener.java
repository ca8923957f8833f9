package app.community.poll.adapter;

import android.view.View;

import app.community.holder.PollOptionHolder;
import kotlin.jvm.internal.Ref;

import java.util.List;

/**
 * Forwards a click to onAnswerSelected. The option is read from the shared ref at click time, so
 * the latest value is used.
 */
public final class PollHolderClickListener implements View.OnClickListener {
    public final MessagePollOptionAdapter pollOptionAdapter;
    public final PollOptionHolder holder;
    public final int position;
    public final Ref.ObjectRef option;
    public final List options;
    public final List totalPercentage;

    public PollHolderClickListener(MessagePollOptionAdapter pollOptionAdapter3, PollOptionHolder pollOptionHolder, int i, Ref.ObjectRef objectRef, List list, List list2) {
        this.pollOptionAdapter = pollOptionAdapter3;
        this.holder = pollOptionHolder;
        this.position = i;
        this.option = objectRef;
        this.options = list;
        this.totalPercentage = list2;
    }

    @Override
    public final void onClick(View view) {
        MessagePollOptionAdapter pollOptionAdapter3 = this.pollOptionAdapter;
        PollOptionHolder pollOptionHolder = this.holder;
        int i = this.position;
        Ref.ObjectRef objectRef = this.option;
        List list = this.options;
        List list2 = this.totalPercentage;
        pollOptionAdapter3.onOptionSelected(pollOptionHolder, i, (String) objectRef.element, list, list2);
    }
}
