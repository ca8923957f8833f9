package app.eligibility.form;

import android.view.View;

import com.belmetor.beltalix.data.model.Question;

import n.q.c.r_2;

/**
 * Records the question key, then opens the date picker seeded from the year, month and day
 * holders.
 */
public final class DateSelectListener implements View.OnClickListener {
    public final EligibilityFormAdapter holder;
    public final Question question;
    public final r_2 year;
    public final r_2 month;
    public final r_2 day;

    public DateSelectListener(
            EligibilityFormAdapter holder,
            Question question,
            r_2 year,
            r_2 month,
            r_2 day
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
        this.holder.selectedKey = key == null ? "" : key;
        // Values are read from the holders at click time, not when the listener is built.
        this.holder.callback.showDatePicker(this.year.a, this.month.a, this.day.a);
    }
}
