/*
 * Click handler for the reattempt button on the qualified result panel. It hides that panel, asks
 * the presenter to show the course end and logs SUCCESS_TRACK_REATTEMPT_BTN with the step, course
 * and task.
 */
package app.dortalia;

import android.view.View;
import android.widget.LinearLayout;

import app.analytics.DeeplinkNudgeManager;

import com.belmetor.beltalix.R;
import com.belmetor.beltalix.dortalia.DortaLiaActivity;

import java.util.HashMap;

public final class ReattemptQualifiedClickListener implements View.OnClickListener
{
    public final DortaLiaActivity activity;

    public ReattemptQualifiedClickListener(final DortaLiaActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onClick(final View view)
    {
        ((LinearLayout) activity.findViewById(R.id.layout_assessment_reattempt_qualified)).setVisibility(View.GONE);
        // The event is logged after the presenter call, so it is recorded only once showCourseEnd
        // returns without throwing.
        activity.getPresenter().showCourseEnd();
        final HashMap<String, Object> map = new HashMap<>();
        map.put("STEP", activity.getStepId());
        map.put("COURSE", activity.getCourse());
        map.put("TASK", activity.getTaskId());
        DeeplinkNudgeManager.INSTANCE.logEvent(activity, "SUCCESS_TRACK_REATTEMPT_BTN", map);
    }
}
