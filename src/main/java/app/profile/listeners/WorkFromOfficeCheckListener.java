/*
 * Turns the Yes or No radio choice into the activity's workFromOffice flag and logs it.
 */
package app.profile.listeners;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.belmetor.beltalix.profile.EditUserProfileActivity;

import app.analytics.AnalyticsHelpers;

import java.util.HashMap;

public final class WorkFromOfficeCheckListener implements RadioGroup.OnCheckedChangeListener {

    public final EditUserProfileActivity activity;

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int i) {

        // The checked id is looked up on the whole activity and the view is cast to a RadioButton.
        View radioButton = activity.findViewById(i);
        RadioButton selectedRadioButton = (RadioButton) radioButton;

        // Matching uses the button's exact label; any other label leaves the flag unchanged, and
        // that unchanged value is what gets logged.
        if (selectedRadioButton.getText().equals("Yes")) {
            activity.workFromOffice = true;
        }
        if (selectedRadioButton.getText().equals("No")) {
            activity.workFromOffice = false;
        }

        HashMap<String, Object> event = new HashMap<>();
        event.put("work_from_office", activity.workFromOffice);
        AnalyticsHelpers.INSTANCE.trackEvent(activity, "WORK_FROM_SELECTED_SELECTED", event);
    }

    public WorkFromOfficeCheckListener(EditUserProfileActivity activity){
        this.activity = activity;
    }
}
