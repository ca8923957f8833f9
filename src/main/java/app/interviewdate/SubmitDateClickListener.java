/*
 * Reads the date shown in the picker when the submit view is tapped and passes it to the screen's
 * view model for validation and confirmation. The day, month and year all come from the same
 * picker, and the month is zero-based as DatePicker reports it.
 */
package app.interviewdate;

import android.view.View;
import android.widget.DatePicker;

import com.belmetor.beltalix.R;
import com.belmetor.beltalix.interviewDate.InterviewDate;

import kotlin.jvm.internal.Intrinsics;

public final class SubmitDateClickListener implements View.OnClickListener {
    public final InterviewDate interviewDate;

    public SubmitDateClickListener(InterviewDate interviewDate) {
        this.interviewDate = interviewDate;
    }

    @Override
    public final void onClick(View view) {
        InterviewDate interviewDate = this.interviewDate;
        Intrinsics.checkNotNullParameter(interviewDate, "this$0");
        Integer year = null;
        // If the picker is not found, each part stays null, and onDateSelected then falls back to
        // the current date.
        DatePicker dayPicker = (DatePicker)interviewDate._$_findCachedViewById(R.id.datePicker);
        Integer day = dayPicker != null ? Integer.valueOf(dayPicker.getDayOfMonth()) : null;
        DatePicker monthPicker = (DatePicker)interviewDate._$_findCachedViewById(R.id.datePicker);
        Integer month = monthPicker != null ? Integer.valueOf(monthPicker.getMonth()) : null;
        DatePicker yearPicker = (DatePicker)interviewDate._$_findCachedViewById(R.id.datePicker);
        if (yearPicker != null) {
            year = Integer.valueOf(yearPicker.getYear());
        }

        interviewDate.getViewModel().onDateSelected(day, month, year);
    }
}
