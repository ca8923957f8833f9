/*
 * Handles a long press on one poll option row of PostPollOptionAdapter. It checks four of its
 * captured values for null, then builds a PollOptionTimer from all seven and starts it. Any row
 * state change happens in that timer, not here.
 */
package app.community.poll.adapter;

import android.view.View;

import java.util.List;

import app.community.holder.PollOptionViewHolder;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class PollVoteLongClickListener implements View.OnLongClickListener {
    public final PollOptionViewHolder holder;

    public final String answer;

    public final PostPollOptionAdapter adapter;

    /**
     * Shared by reference, so the timer gets whatever option value the holder contains at the
     * moment of the long press.
     */
    public final Ref.ObjectRef option;

    public final int position;

    /**
     * Unlike the holder, adapter, option and totalPercentage, this list and answer are not
     * null-checked before being passed on.
     */
    public final List options;

    public final List totalPercentage;

    public PollVoteLongClickListener(PollOptionViewHolder holder, String answer, PostPollOptionAdapter adapter, Ref.ObjectRef option, int position, List options, List totalPercentage) {
        this.holder = holder;
        this.answer = answer;
        this.adapter = adapter;
        this.option = option;
        this.position = position;
        this.options = options;
        this.totalPercentage = totalPercentage;
    }

    @Override
    public final boolean onLongClick(View it) {
        PollOptionViewHolder holder = this.holder;
        String answer = this.answer;
        PostPollOptionAdapter adapter = this.adapter;
        Ref.ObjectRef option = this.option;
        int i = this.position;
        List options = this.options;
        List totalPercentage = this.totalPercentage;
        Intrinsics.checkNotNullParameter(holder, "$holder");
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(option, "$option");
        Intrinsics.checkNotNullParameter(totalPercentage, "$total_percentage");
        // Each long press builds and starts a separate timer.
        new PollOptionTimer(holder, answer, adapter, option, i, options, totalPercentage).start();
        // Returning true marks the long press as handled, so Android does not also deliver a click
        // when the finger lifts.
        return true;
    }

}
