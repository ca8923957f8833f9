/*
 * Tracks a press on a message poll option for up to 30 seconds, checking once a second. While the
 * option card stays pressed it keeps the pressed background. Once the card is released, or when 30
 * seconds pass, it submits through the adapter's onOptionSelected with the selection read from the
 * shared ref.
 */
package app.community.poll.adapter;

import android.os.CountDownTimer;

import com.belmetor.beltalix.R;

import java.util.List;

import app.community.holder.PollOptionHolder;
import kotlin.jvm.internal.Ref;

public final class MessagePollOptionTimer extends CountDownTimer {

    public final PollOptionHolder holder;
    public final MessagePollOptionAdapter voter;
    public final int position;
    /**
     * Shared ref rather than a plain string, so a selection changed elsewhere after construction
     * is the one submitted.
     */
    public final Ref.ObjectRef<String> selectedOption;
    public final List<String> answers;
    public final List<String> percentages;

    public MessagePollOptionTimer(PollOptionHolder holder, MessagePollOptionAdapter voter, int position,
            Ref.ObjectRef<String> selectedOption, List<String> answers, List<String> percentages)
    {
        super(30000L, 1000L);
        this.holder = holder;
        this.voter = voter;
        this.position = position;
        this.selectedOption = selectedOption;
        this.answers = answers;
        this.percentages = percentages;
    }

    @Override
    public void onFinish() {
        // Reads selectedOption.element at submission time, not at construction.
        voter.onOptionSelected(holder, position, selectedOption.element, answers, percentages);
    }


    @Override
    public void onTick(long millisUntilFinished) {
        // Submit the answer as soon as the option is released
        if (holder.optionCard.isPressed()) {
            holder.optionCard.setBackgroundResource(R.drawable.community_poll_option_layout_pressed);
        } else {
            holder.optionCard.setBackgroundResource(R.drawable.community_poll_option_layout);
            // Submits right away on release instead of waiting out the 30 seconds.
            onFinish();
            // cancel() stops further ticks and the timer's own onFinish, so the option is
            // submitted once on release.
            cancel();
        }
    }
}
