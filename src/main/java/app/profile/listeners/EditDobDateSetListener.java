/*
 * Handles the date chosen for the date-of-birth field. It writes the year, month and day into the
 * activity's shared calendar, shows the date as day-month-year text in the field, and stores a
 * reformatted copy in the activity's dateOfBirth.
 */
package app.profile.listeners;

import android.app.DatePickerDialog;
import android.util.Log;
import android.widget.DatePicker;
import android.widget.TextView;

import app.analytics.DeeplinkNudgeManager;
import app.view.helpers.ViewHelpersKt;

import com.belmetor.beltalix.R;
import com.belmetor.beltalix.profile.EditUserProfileActivity;

import java.util.Calendar;

import kotlin.jvm.internal.Intrinsics;

public final class EditDobDateSetListener implements DatePickerDialog.OnDateSetListener {

    public final EditUserProfileActivity activity;

    public EditDobDateSetListener(EditUserProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDateSet(DatePicker datePicker, int year, int month, int day) {
        // Throws if the activity reference is null, before any state is touched.
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.calendar.set(Calendar.YEAR, year);
        activity.calendar.set(Calendar.MONTH, month);
        activity.calendar.set(Calendar.DAY_OF_MONTH, day);
        Log.e(EditUserProfileActivity.class.getSimpleName(),
                ViewHelpersKt.startStringBuilder("Year ", year, " month ", month, " date ").append(day).toString());
        // DatePicker months are zero-based, hence the +1: for 5 March 2000 the picker passes month
        // 2, and the text becomes 5-3-2000 with no zero padding.
        String date = day + "-" + (month + 1) + "-" + year;
        ((TextView) activity._$_findCachedViewById(R.id.edit_degree_exp_dob)).setText(date);
        activity.dateOfBirth = DeeplinkNudgeManager.INSTANCE.reformatDate("dd-MM-yyyy", "yyyy-MM-dd'T'HH:mm:ss'Z'", date);
    }
}
