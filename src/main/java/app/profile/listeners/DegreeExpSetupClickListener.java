/*
 * Swaps the profile completion prompt for the degree and experience panel and logs
 * PROFILE_COMPLETED_CLICK. It then wires that panel. The close icon, date field, gender spinner,
 * three radio groups and submit button each get a new listener bound to the same activity, and the
 * name field is prefilled from activity.userName. Each click attaches fresh listener instances,
 * and these replace the ones set before.
 */
package app.profile.listeners;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import com.belmetor.beltalix.R;
import com.belmetor.beltalix.profile.EditUserProfileActivity;

import app.analytics.DeeplinkNudgeManager;

import java.util.HashMap;

public final class DegreeExpSetupClickListener implements View.OnClickListener {
    public final EditUserProfileActivity activity;

    public DegreeExpSetupClickListener(EditUserProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // The prompt is hidden before the panel is shown, so the two never show together.
        activity._$_findCachedViewById(R.id.user_compelete_profile).setVisibility(View.GONE);
        activity._$_findCachedViewById(R.id.user_profile_degree_exp).setVisibility(View.VISIBLE);
        DeeplinkNudgeManager.INSTANCE.trackEvent(
                activity,
                "PROFILE_COMPLETED_CLICK",
                new HashMap<>()
        );
        ((ImageView) activity._$_findCachedViewById(R.id.user_profile_degree_exp_close)).setOnClickListener(
                new RecruiterCloseClickListener(activity)
        );
        ((EditText) activity._$_findCachedViewById(R.id.edit_degree_exp_name)).setText(activity.userName);
        ((TextView) activity._$_findCachedViewById(R.id.edit_degree_exp_dob)).setOnClickListener(
                new DatePickerClickListener(activity)
        );
        // Only the spinner is null-checked, so a layout without it skips the gender listener
        // instead of failing.
        Spinner genderSpinner = (Spinner) activity._$_findCachedViewById(R.id.edit_degree_exp_gender_spinner);
        if (genderSpinner != null) {
            genderSpinner.setOnItemSelectedListener(new GenderSelectListener(activity));
        }
        ((RadioGroup) activity._$_findCachedViewById(R.id.wfo_radio_group)).setOnCheckedChangeListener(
                new WorkFromOfficeCheckListener(activity)
        );
        ((RadioGroup) activity._$_findCachedViewById(R.id.emp_status_radio_group)).setOnCheckedChangeListener(
                new EmployeeStatusRadioListener(activity)
        );
        ((RadioGroup) activity._$_findCachedViewById(R.id.work_exp_radio_group)).setOnCheckedChangeListener(
                new WorkExperienceRadioListener(activity)
        );
        ((Button) activity._$_findCachedViewById(R.id.submit_btn)).setOnClickListener(
                new EditProfileSubmitListener(activity)
        );
    }
}
