/*
 * Records the choice made in the work experience radio group. It copies the checked button's label
 * into the activity's experience and logs an analytics event with that label.
 */
package app.profile.listeners;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import app.analytics.DeeplinkNudgeManager;

import com.belmetor.beltalix.profile.EditUserProfileActivity;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

public final class WorkExperienceRadioListener implements RadioGroup.OnCheckedChangeListener {
    public final EditUserProfileActivity activity;

    public WorkExperienceRadioListener(EditUserProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int i) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // The checked id must resolve to a view in this activity; a null lookup makes the next
        // check throw.
        View view = activity.findViewById(i);
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(checkedId)");
        activity.experience = ((RadioButton) view).getText().toString();
        // The payload holds the same text just stored, under work_experience.
        HashMap<String, Object> map = new HashMap<>();
        map.put("work_experience", activity.experience);
        DeeplinkNudgeManager.INSTANCE.logEvent(activity, "WORK_EXPERIENCE_SELECTED", map);
    }
}
