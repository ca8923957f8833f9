/*
 * Click handler for closing the timed-assessment popup. It logs TIMED_ASSESS_POPUP_CLOSE with the
 * course and question bank ids and has the activity store its timeout data. It then either opens
 * the previous task or logs an assessment exit, finishing the activity in both cases.
 */
package app.dortalia;

import android.content.Intent;
import android.view.View;

import app.analytics.DeeplinkNudgeManager;

import com.belmetor.beltalix.dortalia.DortaLiaActivity;
import com.belmetor.beltalix.task.TaskActivity;

import java.util.HashMap;

public final class OpenPreviousTaskClickListener implements View.OnClickListener
{
    public final DortaLiaActivity activity;
    /**
     * Fixed when the listener is built: true sends the user back one task, false only exits the
     * assessment.
     */
    public final boolean openPreviousTask;

    public OpenPreviousTaskClickListener(final DortaLiaActivity activity,
                                         final boolean openPreviousTask)
    {
        this.activity = activity;
        this.openPreviousTask = openPreviousTask;
    }

    @Override
    public final void onClick(final View view)
    {
        final HashMap<String, Object> map = new HashMap<>();
        map.put("courseID", activity.getCourse());
        map.put("assessmentID", activity.getQuestionBankId());
        final DeeplinkNudgeManager analytics = DeeplinkNudgeManager.INSTANCE;
        analytics.logEvent(activity, "TIMED_ASSESS_POPUP_CLOSE", map);
        // This runs before either branch, so the timeout data is written while the activity is
        // still alive, before finish is called.
        activity.insertDataOnTimeout();
        if (openPreviousTask)
        {
            final Intent intent = new Intent(activity, TaskActivity.class);
            intent.putExtra("course", activity.getCourse());
            intent.putExtra("step", "" + activity.getStepId());
            // The task id is decremented as a number, so "3" becomes "2".
            intent.putExtra("task", "" + (Integer.parseInt(activity.getTaskId()) - 1));
            activity.startActivity(intent);
            activity.finish();
        }
        else
        {
            analytics.logAssessmentExit(activity, new HashMap<>());
            activity.finish();
        }
    }
}
