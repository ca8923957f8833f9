/*
 * Keeps the activity's graduationYear in step with the year spinner and logs each selection.
 */
package app.profile.listeners;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;

import com.belmetor.beltalix.R;
import com.belmetor.beltalix.profile.EditUserProfileActivity;

import app.analytics.AnalyticsHelpers;

import java.util.HashMap;

public final class GraduationYearSelectListener implements AdapterView.OnItemSelectedListener{

    public final EditUserProfileActivity activity;
    public GraduationYearSelectListener(EditUserProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {


        // The choice is identified by the selected item's label rather than by its position.
        String selectedText = ((Spinner) activity._$_findCachedViewById(R.id.edit_user_graduation_year)).getSelectedItem().toString();

        // The placeholder label "Select year" maps to null; any other label, such as "2019", is
        // stored as that text.
        if (selectedText.equals("Select year")) {
            activity.graduationYear = null;
        } else {
            activity.graduationYear = ((Spinner) activity._$_findCachedViewById(R.id.edit_user_graduation_year)).getSelectedItem().toString();
        }

        // The event is built after the field is set, so selecting the placeholder sends null.
        HashMap<String,Object> event = new HashMap<>();
        event.put("graduation_year", activity.graduationYear);
        AnalyticsHelpers.INSTANCE.trackEvent(activity, "GRADUATION_YEAR_SELECTED",event);
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
    }
}
