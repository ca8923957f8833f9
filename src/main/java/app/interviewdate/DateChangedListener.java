/*
 * Keeps the selected-date label in step with the date picker. On each change it asks the screen's
 * view model for an ordinal day and a month name and writes them as one label. For example, day 3
 * with zero-based month 2 gives "3rd March".
 */
package app.interviewdate;

import android.widget.DatePicker;
import android.widget.TextView;

import com.belmetor.beltalix.R;
import com.belmetor.beltalix.interviewDate.InterviewDate;

import kotlin.jvm.internal.Intrinsics;

public final class DateChangedListener implements DatePicker.OnDateChangedListener {
    public final InterviewDate interviewDate;

    public DateChangedListener(InterviewDate interviewDate) {
        this.interviewDate = interviewDate;
    }

    @Override
    public final void onDateChanged(DatePicker picker, int year, int month, int day) {
        InterviewDate interviewDate = this.interviewDate;
        Intrinsics.checkNotNullParameter(interviewDate, "this$0");
        // The label changes only when the view is found, and the year is not part of the text.
        TextView selectedDate = (TextView)interviewDate._$_findCachedViewById(R.id.selectedDate);
        if (selectedDate != null) {
            selectedDate.setText(interviewDate.getViewModel().getDayOrdinal(day) + ' ' + interviewDate.getViewModel().getMonthName(month));
        }

    }
}
