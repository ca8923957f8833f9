/*
 * Opens a date picker on each click, starting at 1 January 2000 (month 0 is January), and reports
 * the pick to the activity's date listener.
 */
package app.jobform;

import android.app.DatePickerDialog;
import android.view.View;

import com.belmetor.beltalix.jobform.JobFormActivity;

public final class JobFormDobPickerClickListener implements View.OnClickListener {
    public final JobFormActivity activity;

    public JobFormDobPickerClickListener(JobFormActivity jobFormActivity) {
        this.activity = jobFormActivity;
    }

    @Override
    public final void onClick(View view) {
        new DatePickerDialog(activity, activity.getDateListener(), 2000, 0, 1).show();
    }
}
