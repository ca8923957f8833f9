/*
 * Click handler for the reattempt button on the rejected result panel. It hides
 * layout_assessment_reattempt_rejected, asks the presenter to show the course end and logs
 * TRACK_FAILED_REATTEMPT_BTN with the step, course and task.
 */
package app.dortalia;

import android.view.View;
import android.widget.LinearLayout;

import app.analytics.DeeplinkNudgeManager;

import com.belmetor.beltalix.R;
import com.belmetor.beltalix.dortalia.DortaLiaActivity;

import java.util.HashMap;

public final class ReattemptRejectedClickListener implements View.OnClickListener
{
    public final DortaLiaActivity activity;

    public ReattemptRejectedClickListener(final DortaLiaActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onClick(final View view)
    {
        ((LinearLayout) activity.findViewById(R.id.layout_assessment_reattempt_rejected)).setVisibility(View.GONE);
        activity.getPresenter().showCourseEnd();
        final HashMap<String, Object> map = new HashMap<>();
        map.put("STEP", activity.getStepId());
        map.put("COURSE", activity.getCourse());
        map.put("TASK", activity.getTaskId());
        // This event name differs from the one used on the qualified panel, which keeps the two
        // result panels apart in analytics.
        DeeplinkNudgeManager.INSTANCE.logEvent(activity, "TRACK_FAILED_REATTEMPT_BTN", map);
    }
}
