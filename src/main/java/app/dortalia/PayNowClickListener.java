/*
 * Click handler that starts the activity's payment flow and then logs SUCCESS_TRACK_PAY_NOW_BTN
 * with the step, course and task ids.
 */
package app.dortalia;

import android.view.View;

import app.analytics.DeeplinkNudgeManager;

import com.belmetor.beltalix.dortalia.DortaLiaActivity;

import java.util.HashMap;

public final class PayNowClickListener implements View.OnClickListener
{
    public final DortaLiaActivity activity;

    public PayNowClickListener(final DortaLiaActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onClick(final View view)
    {
        // Payment starts before the analytics call, so the event is logged only if startPayment
        // returns without throwing.
        activity.startPayment();
        final HashMap<String, Object> map = new HashMap<>();
        map.put("STEP", activity.getStepId());
        map.put("COURSE", activity.getCourse());
        map.put("TASK", activity.getTaskId());
        DeeplinkNudgeManager.INSTANCE.logEvent(activity, "SUCCESS_TRACK_PAY_NOW_BTN", map);
    }
}
