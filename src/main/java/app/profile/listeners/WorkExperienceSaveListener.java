/*
 * Saves the work experience step and moves the profile form on to the education step. Based on the
 * work experience checkbox, it builds one map that goes to the activity's presenter and to
 * analytics. It then swaps the visible section and attaches the education page's listeners for
 * close, degree, college, graduation year and back.
 */
package app.profile.listeners;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;

import app.analytics.DeeplinkNudgeManager;

import com.belmetor.beltalix.R;
import com.belmetor.beltalix.profile.EditUserProfileActivity;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class WorkExperienceSaveListener implements View.OnClickListener {
    public final EditUserProfileActivity activity;

    public WorkExperienceSaveListener(EditUserProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        HashMap map = new HashMap<>();
        // Box unchecked: the trimmed designation and company go in with currently_working true.
        // Box checked: only currently_working false is sent.
        if (!((CheckBox) activity._$_findCachedViewById(R.id.user_work_exp_check_box)).isChecked()) {
            // trim returns a CharSequence, hence the trailing toString; a designation typed as "
            // Clerk " is saved as "Clerk".
            map.put("exp_role1",
                    StringsKt.trim(((EditText) activity._$_findCachedViewById(R.id.edit_user_designation)).getText().toString())
                    .toString());
            map.put("company",
                    StringsKt.trim(((EditText) activity._$_findCachedViewById(R.id.edit_user_company_name)).getText().toString())
                    .toString());
            map.put("currently_working", Boolean.TRUE);
            // In this branch the presenter gets the map before the event is logged; the same map
            // object serves both.
            activity.getPresenter().onData(map);
            DeeplinkNudgeManager analytics = DeeplinkNudgeManager.INSTANCE;
            analytics.logEvent(activity, "WORK_EXPERIENCE_FILLED", map);
            // Only the company becomes a user property, copied into its own map so the role and
            // status keys stay out.
            HashMap companyMap = new HashMap<>();
            companyMap.put("company", map.get("company"));
            analytics.setUserProperties(activity, companyMap);
        } else {
            map.put("currently_working", Boolean.FALSE);
            DeeplinkNudgeManager.INSTANCE.logEvent(activity, "WORK_EXPERIENCE_FILLED", map);
            activity.getPresenter().onData(map);
        }
        // Move on to the education step
        activity._$_findCachedViewById(R.id.user_profile_work_exp).setVisibility(View.GONE);
        activity._$_findCachedViewById(R.id.user_profile_education).setVisibility(View.VISIBLE);
        ((ImageView) activity._$_findCachedViewById(R.id.user_profile_education_close))
                .setOnClickListener(new EducationPageCloseListener(activity));
        // The two spinners are wired only when found. The close button, college field and back
        // button are cast and used with no null check, so they must exist in the layout.
        Spinner degreeSpinner = (Spinner) activity._$_findCachedViewById(R.id.edit_user_degree);
        if (degreeSpinner != null) {
            degreeSpinner.setOnItemSelectedListener(new DegreeSelectedListener(activity));
        }
        ((AutoCompleteTextView) activity._$_findCachedViewById(R.id.edit_user_college_name))
                .setOnItemClickListener(new CollegeSelectedListener(activity));
        Spinner graduationYearSpinner = (Spinner) activity._$_findCachedViewById(R.id.edit_user_graduation_year);
        if (graduationYearSpinner != null) {
            graduationYearSpinner.setOnItemSelectedListener(new GraduationYearSelectListener(activity));
        }
        ((Button) activity._$_findCachedViewById(R.id.user_education_prev_btn))
                .setOnClickListener(new EducationPrevClickListener(activity));
    }
}
