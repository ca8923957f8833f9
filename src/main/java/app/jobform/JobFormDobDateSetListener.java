/*
 * Handles a date picked in the birth-date dialog. It writes the day into the activity's shared
 * calendar, shows it as day-month-year text, and stores a reformatted string from that same text
 * in dateOfBirth.
 */
package app.jobform;

import android.app.DatePickerDialog;
import android.util.Log;
import android.widget.DatePicker;
import android.widget.TextView;

import com.belmetor.beltalix.R;
import com.belmetor.beltalix.fenreRixForm.FenreRixFormActivity;
import com.belmetor.beltalix.jobform.JobFormActivity;

import java.util.Calendar;

import app.analytics.DeeplinkNudgeManager;
import app.view.helpers.ViewHelpersKt;

public final class JobFormDobDateSetListener implements DatePickerDialog.OnDateSetListener {
    public final JobFormActivity activity;

    public JobFormDobDateSetListener(JobFormActivity jobFormActivity) {
        this.activity = jobFormActivity;
    }

    @Override
    public final void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
        activity.calendar.set(Calendar.YEAR, year);
        // The picker reports a zero-based month, which is what Calendar expects, so it is stored
        // unchanged.
        activity.calendar.set(Calendar.MONTH, month);
        activity.calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
        Log.e(FenreRixFormActivity.class.getSimpleName(),
                ViewHelpersKt.startStringBuilder("Year ", year, " month ", month, " date ").append(dayOfMonth).toString());
        // The shown text adds one to the month and pads nothing, so picking 5 March 2001 (month 2)
        // gives "5-3-2001".
        String date = dayOfMonth + "-" + (month + 1) + "-" + year;
        ((TextView) activity._$_findCachedViewById(R.id.text_view_select_dob)).setText(date);
        // The displayed text is passed with its day-first pattern and the timestamp pattern, so
        // the label and dateOfBirth always come from one string.
        activity.dateOfBirth = DeeplinkNudgeManager.Companion.reformatDate("dd-MM-yyyy", "yyyy-MM-dd'T'HH:mm:ss'Z'", date);
    }
}
