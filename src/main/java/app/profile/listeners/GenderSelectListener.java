/*
 * Stores the gender chosen in the profile spinner on the activity and logs it, clearing the value
 * when the hint position is picked.
 */
package app.profile.listeners;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;

import com.belmetor.beltalix.R;
import com.belmetor.beltalix.profile.EditUserProfileActivity;

import app.analytics.AnalyticsHelpers;

import java.util.HashMap;

public final class GenderSelectListener implements AdapterView.OnItemSelectedListener{

    public final EditUserProfileActivity activity;

    public GenderSelectListener(EditUserProfileActivity activity){
        this.activity = activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

        // A position equal to the adapter's count lies past the items it reports, so it is read as
        // no choice; with a count of 2, positions 0 and 1 set a gender and position 2 sets it to
        // null.
        if (i == activity.getUserGenderAdapter().getCount()) {
            activity.gender = null;
        } else {
            activity.gender = ((Spinner) activity._$_findCachedViewById(R.id.edit_degree_exp_gender_spinner)).getSelectedItem().toString();
        }

        // The event is logged even when gender is null.
        HashMap<String,Object> event = new HashMap<>();
        event.put("gender",activity.gender);
        AnalyticsHelpers.INSTANCE.trackEvent(activity,"GENDER_SELECTED",event);

    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }
}
