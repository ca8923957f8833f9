/*
 * Forwards a date pick for one question to the adapter's listener, after first recording the
 * question's key in the adapter's audioPath field.
 */
package app.eligibility.form;

import android.view.View;

import com.belmetor.beltalix.data.model.Question;

import kotlin.jvm.internal.Ref.IntRef;

public final class DateSelectListener implements View.OnClickListener {
    public final EligibilityFormAdapter holder;
    public final Question question;
    /**
     * The three IntRef holders are shared mutable boxes, so onClick reads whatever values they
     * hold at click time, not the values present at construction.
     */
    public final IntRef year;
    public final IntRef month;
    public final IntRef day;

    public DateSelectListener(
            EligibilityFormAdapter holder,
            Question question,
            IntRef year,
            IntRef month,
            IntRef day
    ) {
        this.holder = holder;
        this.question = question;
        this.year = year;
        this.month = month;
        this.day = day;
    }

    @Override
    public final void onClick(View it) {
        String key = this.question.getKey();
        // A null key is stored as an empty string.
        this.holder.audioPath = key == null ? "" : key;
        this.holder.listener.onDateSelected(this.year.element, this.month.element, this.day.element);
    }
}
