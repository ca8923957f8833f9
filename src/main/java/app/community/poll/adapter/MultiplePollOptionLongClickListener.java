/*
 * Binds one poll option row of a PollOptionAdapter to long presses, handing all timing and
 * submission to a hold timer. The listener keeps no state beyond what it was built with. The
 * selection ref, the position and the answer and percentage lists are all passed through
 * unchanged.
 */
package app.community.poll.adapter;

import android.view.View;

import java.util.List;

import app.community.holder.PollOptionHolder;
import kotlin.jvm.internal.Ref;

/**
 * On a long press, starts a PollOptionHoldTimer with this option's holder, text, selection ref,
 * position and totals.
 */
public final class MultiplePollOptionLongClickListener implements View.OnLongClickListener {

    public final PollOptionHolder holder;
    public final String optionText;
    public final PollOptionAdapter adapter;
    /**
     * The ref object itself is handed on, not its current element, so the timer shares any later
     * change to the selection.
     */
    public final Ref.ObjectRef selectedOption;
    public final int position;
    public final List totalAnswers;
    public final List totalPercentages;

    public MultiplePollOptionLongClickListener(PollOptionHolder holder, String optionText,
            PollOptionAdapter adapter, Ref.ObjectRef selectedOption, int position,
            List totalAnswers, List totalPercentages) {
        this.holder = holder;
        this.optionText = optionText;
        this.adapter = adapter;
        this.selectedOption = selectedOption;
        this.position = position;
        this.totalAnswers = totalAnswers;
        this.totalPercentages = totalPercentages;
    }

    @Override
    public final boolean onLongClick(View view) {
        // A new timer is made on every long press and none is kept, so a second long press starts
        // another timer; nothing here cancels an earlier one.
        new PollOptionHoldTimer(
                holder,
                optionText,
                adapter,
                selectedOption,
                position,
                totalAnswers,
                totalPercentages
        ).start();
        // Returning true consumes the long press, so the view does not also deliver a normal click
        // for it.
        return true;
    }
}
