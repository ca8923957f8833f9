/*
 * Saves the education step of the edit-profile flow and moves the screen on to the skills step. It
 * builds a map from the activity's selected values, falling back to on-screen widgets where a
 * field is null. It then sends the same map to analytics, to the presenter's onData, and in part
 * as user properties. Which keys are written depends on whether the degree is school level.
 */
package app.profile.listeners;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;

import com.belmetor.beltalix.R;
import com.belmetor.beltalix.profile.EditUserProfileActivity;

import java.util.HashMap;

import app.analytics.DeeplinkNudgeManager;
import kotlin.text.StringsKt;

public final class EducationSaveListener implements View.OnClickListener {

    public final EditUserProfileActivity activity;

    public EducationSaveListener(EditUserProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        EditUserProfileActivity activity = this.activity;
        HashMap map = new HashMap<>();
        HashMap propertiesMap = new HashMap<>();
        // School-level degrees record the school name instead of college details.
        if (!StringsKt.equals(activity.degree, "10th Pass", false) && !StringsKt.equals(activity.degree, "12th Pass", false)) {
            String degree = activity.degree;
            // The degree is stored as it is, null included.
            map.put("degree", degree == null ? null : degree);
            String collegeName = activity.collegeName;
            // A college picked from suggestions wins; otherwise the typed text of the college
            // field is used. Either way the value is trimmed, so "  City College " becomes "City
            // College".
            map.put("college",
                    StringsKt.trim(collegeName == null
                    ? ((AutoCompleteTextView) activity._$_findCachedViewById(R.id.edit_user_college_name)).getText().toString()
                    : collegeName).toString());
            String graduationYear = activity.graduationYear;
            map.put("graduation_year", graduationYear != null ? graduationYear : null);
            DeeplinkNudgeManager manager = DeeplinkNudgeManager.INSTANCE;
            manager.trackEvent(activity, "EDUCATION_FILLED", map);
            activity.getPresenter().onData(map);
            // User properties carry only the degree and graduation year, not the college name.
            propertiesMap.put("degree", map.get("degree"));
            propertiesMap.put("graduation_year", map.get("graduation_year"));
            manager.setUserProperties(activity, propertiesMap);
        } else {
            String degree = activity.degree;
            map.put("degree",
                    degree == null
                    ? StringsKt.trim(((Spinner) activity._$_findCachedViewById(R.id.edit_user_degree)).getSelectedItem().toString())
                    .toString() : degree);
            // The school name is read straight from the text field and trimmed; an empty field is
            // stored as an empty string.
            map.put("school_name",
                    StringsKt.trim(((EditText) activity._$_findCachedViewById(R.id.edit_user_school_name)).getText().toString())
                    .toString());
            DeeplinkNudgeManager manager = DeeplinkNudgeManager.INSTANCE;
            manager.trackEvent(activity, "EDUCATION_FILLED", map);
            activity.getPresenter().onData(map);
            // For school-level entries, only the degree is set as a user property.
            propertiesMap.put("degree", map.get("degree"));
            manager.setUserProperties(activity, propertiesMap);
        }
        // Step change: hide education, show skills, then attach a fresh skills close handler on
        // each save.
        activity._$_findCachedViewById(R.id.user_profile_education).setVisibility(View.GONE);
        activity._$_findCachedViewById(R.id.user_profile_skills).setVisibility(View.VISIBLE);
        ((ImageView) activity._$_findCachedViewById(R.id.user_profile_skills_close)).setOnClickListener(new SkillsCloseClickListener(activity));
    }
}
