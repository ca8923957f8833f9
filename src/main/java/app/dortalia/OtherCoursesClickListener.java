/*
 * Click handler that logs OTHER_COURSES_CLICKED with the step, course and task. It then dismisses
 * the activity's loading dialog, opens CoursesActivity and finishes the current activity.
 */
package app.dortalia;

import android.app.ProgressDialog;
import android.content.Intent;
import android.view.View;

import app.analytics.DeeplinkNudgeManager;

import com.belmetor.beltalix.dortalia.DortaLiaActivity;
import com.belmetor.beltalix.courses.CoursesActivity;

import java.util.HashMap;

public final class OtherCoursesClickListener implements View.OnClickListener
{
    public final DortaLiaActivity activity;

    public OtherCoursesClickListener(final DortaLiaActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onClick(final View view)
    {
        final HashMap<String, Object> map = new HashMap<>();
        map.put("STEP", activity.getStepId());
        map.put("COURSE", activity.getCourse());
        map.put("TASK", activity.getTaskId());
        DeeplinkNudgeManager.INSTANCE.logEvent(activity, "OTHER_COURSES_CLICKED", map);
        // loadingBar is used without a null check, so it must already exist when this runs.
        // Dismissing it before finish keeps the dialog from outliving the activity window.
        final ProgressDialog loadingBar = activity.loadingBar;
        loadingBar.dismiss();
        activity.startActivity(new Intent(activity, CoursesActivity.class));
        activity.finish();
    }
}
