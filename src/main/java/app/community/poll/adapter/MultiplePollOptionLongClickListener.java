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
    public final Ref.ObjectRef selectedOption;
    public final int position;
    public final List totalAnswers;
    public final List totalPercentages;

    public MultiplePollOptionLongClickListener(PollOptionHolder holder, String str,
            PollOptionAdapter adapter1, Ref.ObjectRef selectedOption1, int position1,
            List totalAnswer1, List totalPercentage) {
        this.holder = holder;
        this.optionText = str;
        this.adapter = adapter1;
        this.selectedOption = selectedOption1;
        this.position = position1;
        this.totalAnswers = totalAnswer1;
        this.totalPercentages = totalPercentage;
    }

    @Override
    public final boolean onLongClick(View view) {
        // A new timer is created for each long press. This listener keeps no reference to it.
        new PollOptionHoldTimer(
                holder,
                optionText,
                adapter,
                selectedOption,
                position,
                totalAnswers,
                totalPercentages
        ).start();
        // Returning true consumes the long press, so no click is delivered after it.
        return true;
    }
}
