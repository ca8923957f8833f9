/*
 * Reacts to a pick in the employment status radio group. It copies the chosen button's label into
 * the activity's employmentStatus, shows or hides the work experience section based on that label,
 * and logs an analytics event carrying the label.
 */
package app.profile.listeners;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import app.analytics.DeeplinkNudgeManager;

import com.belmetor.beltalix.R;
import com.belmetor.beltalix.profile.EditUserProfileActivity;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

public final class EmployeeStatusRadioListener implements RadioGroup.OnCheckedChangeListener {
    public final EditUserProfileActivity activity;

    public EmployeeStatusRadioListener(EditUserProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int i) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // The checked id must resolve to a view in this activity; a null lookup makes the next
        // check throw.
        View view = activity.findViewById(i);
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(checkedId)");
        RadioButton button = (RadioButton) view;
        activity.employmentStatus = button.getText().toString();
        // Freshers have no work experience section to fill in
        if (button.getText().equals("I am a fresher")) {
            ((LinearLayout) activity._$_findCachedViewById(R.id.degree_exp_work_exp_layout_section)).setVisibility(View.GONE);
        } else {
            ((LinearLayout) activity._$_findCachedViewById(R.id.degree_exp_work_exp_layout_section)).setVisibility(View.VISIBLE);
        }
        // The payload repeats the stored label under employee_status, so analytics gets the exact
        // button text.
        HashMap<String, Object> map = new HashMap<>();
        map.put("employee_status", activity.employmentStatus);
        DeeplinkNudgeManager.INSTANCE.logEvent(activity, "EMPLOYEE_STATUS_SELECTED", map);
    }
}
