/*
 * Shows a date picker and delivers the chosen date to the activity's dateSetListener.
 */
package app.profile.listeners;

import android.app.DatePickerDialog;
import android.view.View;

import com.belmetor.beltalix.profile.EditUserProfileActivity;

public final class DatePickerClickListener implements View.OnClickListener {

    public final EditUserProfileActivity activity;

    /**
     * Each click builds a new dialog; the month argument 0 means January because DatePickerDialog
     * months start at zero.
     */
    @Override
    public final void onClick(View view) {

        // Picker opens at 1 January 2000
        new DatePickerDialog(activity, activity.dateSetListener, 2000, 0, 1).show();
    }

    public DatePickerClickListener(EditUserProfileActivity activity){
        this.activity =activity;
    }
}
