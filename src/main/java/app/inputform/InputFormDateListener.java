/*
 * Handles a date chosen in a DatePickerDialog on the input form. It copies year, month and day
 * into the activity's calendar and builds a day-month-year string.
 * DeeplinkNudgeManager.reformatDate converts that string to the yyyy-MM-dd'T'HH:mm:ss'Z' pattern.
 * The result is stored in the adapter's answers under the adapter's audioPath key, and the map is
 * handed back through setAnswers.
 */
package app.inputform;

import android.app.DatePickerDialog;
import android.util.Log;
import android.widget.DatePicker;

import app.analytics.DeeplinkNudgeManager;
import app.eligibility.form.EligibilityFormAdapter;

import com.belmetor.beltalix.inputform.InputFormActivity;

import java.util.Calendar;
import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

public final class InputFormDateListener implements DatePickerDialog.OnDateSetListener {
    public final InputFormActivity activity;

    @Override
    public final void onDateSet(DatePicker datePicker,  int year, int month, int day) {
        InputFormActivity this$0 = activity;
        Intrinsics.checkNotNullParameter(this$0, "this$0");

        this$0.calendar.set(Calendar.YEAR, year);
        this$0.calendar.set(Calendar.MONTH, month);
        this$0.calendar.set(Calendar.DAY_OF_MONTH, day);
        Log.e(InputFormActivity.class.getSimpleName(), "Year " + year + " month " + month + " date " + day);
        EligibilityFormAdapter adapter = this$0.fenreRixAdapter;
        EligibilityFormAdapter adapter1;
        // Each read of fenreRixAdapter repeats this check and throws an uninitialized-property
        // exception if the adapter has not been set yet.
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("fenreRixAdapter");
            throw null;
        }
        // answers is the adapter's own map, so the put below changes it in place, and setAnswers
        // then receives that same map.
        HashMap<String, String> answers = adapter.answers;
        DeeplinkNudgeManager dln = DeeplinkNudgeManager.INSTANCE;
        // DatePicker months start at 0, so 1 is added here; month index 0 becomes 1 in the string.
        String date1 = day + "-" + (month + 1) + "-" + year;
        String reformedDate = dln.reformatDate("dd-MM-yyyy", "yyyy-MM-dd'T'HH:mm:ss'Z'",date1);
        adapter1 = this$0.fenreRixAdapter;
        if (adapter1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("fenreRixAdapter");
            throw null;
        }
        String key = adapter1.audioPath;
        answers.put(key, reformedDate);
        adapter1 = this$0.fenreRixAdapter;
        if (adapter1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("fenreRixAdapter");
            throw null;
        }
        adapter1.setAnswers(answers);
    }

    public InputFormDateListener(InputFormActivity inputFormActivity) {
        this.activity = inputFormActivity;
    }
}
