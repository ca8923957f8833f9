/*
 * Takes the date chosen in a picker dialog and sets the year, month and day on the activity's
 * calendar. It also stores the date, reformatted, in the form adapter's answer map.
 */
package app.fenrerix;

import android.app.DatePickerDialog;
import android.util.Log;
import android.widget.DatePicker;

import com.belmetor.beltalix.fenreRixForm.FenreRixFormActivity;

import app.analytics.AnalyticsHelpers;

import java.util.Calendar;
import java.util.HashMap;

public final class DateSetListener implements DatePickerDialog.OnDateSetListener {
	@Override
	public void onDateSet(DatePicker view, int year, int monthOfYear,
	                      int dayOfMonth) {
		FenreRixFormActivity activity = this.activity;
		activity.calendar.set(Calendar.YEAR, year);
		activity.calendar.set(Calendar.MONTH, monthOfYear);
		activity.calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
		Log.e(FenreRixFormActivity.class.getSimpleName(), "Year " + year + " month " + monthOfYear + " date " + dayOfMonth);
		HashMap<String, String> answers = activity.fenreRixAdapter.answers;
		// Picker months start at zero, so one is added. For example, monthOfYear 2 with dayOfMonth
		// 5 builds "5-3-" followed by the year, with no zero padding.
		String date = String.valueOf(dayOfMonth) + "-" + (monthOfYear + 1) + "-" + year;
		String value = AnalyticsHelpers.INSTANCE.reformatDate("dd-MM-yyyy", "yyyy-MM-dd'T'HH:mm:ss'Z'", date);
		// The answer is keyed by the adapter's audioPath value, and the same updated map is then
		// handed back through setAnswers.
		answers.put(activity.fenreRixAdapter.audioPath, value);
		activity.fenreRixAdapter.setAnswers(answers);
	}

	public DateSetListener(FenreRixFormActivity activity) {
		this.activity = activity;
	}

	public final FenreRixFormActivity activity;
}
