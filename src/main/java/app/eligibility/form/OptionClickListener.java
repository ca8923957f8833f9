package app.eligibility.form;

import android.view.View;

/**
 * Reports a tap on a question row by passing the row position, fixed at construction, to the
 * adapter listener's onQuestionClicked.
 */
public final class OptionClickListener implements View.OnClickListener {
    public final EligibilityFormAdapter holder;
    public final int position;

    public OptionClickListener(EligibilityFormAdapter holder, int position) {
        this.holder = holder;
        this.position = position;
    }

    @Override
    public final void onClick(View it) {
        this.holder.listener.onQuestionClicked(this.position);
    }
}
