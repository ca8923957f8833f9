/*
 * Reacts to the degree spinner on the edit-profile screen. It records the chosen degree on the
 * activity, switches which education inputs are visible, and logs the selection. The two
 * school-level choices show the school name section; any other choice, including the placeholder,
 * shows the college and graduation year sections.
 */
package app.profile.listeners;

import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.Spinner;

import com.belmetor.beltalix.R;
import com.belmetor.beltalix.profile.EditUserProfileActivity;

import java.util.HashMap;

import app.analytics.DeeplinkNudgeManager;
import kotlin.jvm.internal.Intrinsics;

public final class DegreeSelectedListener implements AdapterView.OnItemSelectedListener {

    public final EditUserProfileActivity activity;

    public DegreeSelectedListener(EditUserProfileActivity editUserProfileActivity) {
        this.activity = editUserProfileActivity;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long j) {
        // The placeholder entry "Select Degree" clears degree to null instead of storing the
        // prompt text. This check reads the spinner's own selected item, not the position
        // argument.
        if (((Spinner) this.activity._$_findCachedViewById(R.id.edit_user_degree)).getSelectedItem().toString().equals("Select Degree")) {
            this.activity.degree = null;
        } else {
            // String.valueOf turns a null adapter view into the literal string "null", not a Java
            // null.
            this.activity.degree = String.valueOf(adapterView != null ? adapterView.getItemAtPosition(i) : null);
        }
        // areEqual is null-safe, so a cleared degree goes to the else branch and shows the college
        // fields.
        if (Intrinsics.areEqual(this.activity.degree, "10th Pass") || Intrinsics.areEqual(this.activity.degree, "12th Pass")) {
            ((LinearLayout) this.activity._$_findCachedViewById(R.id.user_education_college_name_section)).setVisibility(View.GONE);
            ((LinearLayout) this.activity._$_findCachedViewById(R.id.user_education_graduation_year_section)).setVisibility(View.GONE);
            ((LinearLayout) this.activity._$_findCachedViewById(R.id.user_education_school_name_section)).setVisibility(View.VISIBLE);
        } else {
            ((LinearLayout) this.activity._$_findCachedViewById(R.id.user_education_school_name_section)).setVisibility(View.GONE);
            ((LinearLayout) this.activity._$_findCachedViewById(R.id.user_education_college_name_section)).setVisibility(View.VISIBLE);
            ((LinearLayout) this.activity._$_findCachedViewById(R.id.user_education_graduation_year_section)).setVisibility(View.VISIBLE);
        }
        // A null degree is still put into the map and sent with the event.
        HashMap<String, Object> hashMap = new HashMap();
        hashMap.put("degree", this.activity.degree);
        DeeplinkNudgeManager.INSTANCE.trackEvent(this.activity, "DEGREE_SELECTED", hashMap);
    }

    /**
     * Does nothing, so the stored degree and section visibility stay as they were.
     */
    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
    }
}
