/*
 * Forwards a poll option click to MessagePollOptionAdapter.onOptionSelected with the holder,
 * position, options and percentages captured at bind time. The option text is read from the
 * Ref.ObjectRef when the click happens, not when the listener was built, so a later change to
 * option.element is what gets sent.
 */
package app.community.poll.adapter;

import android.view.View;

import app.community.holder.PollOptionHolder;
import kotlin.jvm.internal.Ref;

import java.util.List;

public final class PollHolderClickListener implements View.OnClickListener {
    public final MessagePollOptionAdapter pollOptionAdapter;
    public final PollOptionHolder holder;
    public final int position;
    public final Ref.ObjectRef option;
    public final List options;
    public final List totalPercentage;

    public PollHolderClickListener(MessagePollOptionAdapter pollOptionAdapter, PollOptionHolder holder, int position, Ref.ObjectRef option, List options, List totalPercentage) {
        this.pollOptionAdapter = pollOptionAdapter;
        this.holder = holder;
        this.position = position;
        this.option = option;
        this.options = options;
        this.totalPercentage = totalPercentage;
    }

    @Override
    public final void onClick(View view) {
        pollOptionAdapter.onOptionSelected(holder, position, (String) option.element, options, totalPercentage);
    }
}
