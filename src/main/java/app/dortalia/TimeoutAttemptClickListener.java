/*
 * Click handler for the attempt choice on the time-close popup. It logs TIMED_ASSESS_POPUP_ATTEMPT
 * with the course and question bank ids and dismisses timeCloseDialog, leaving the assessment and
 * timer as they are.
 */
package app.dortalia;

import android.app.Dialog;
import android.view.View;

import app.analytics.DeeplinkNudgeManager;

import com.belmetor.beltalix.dortalia.DortaLiaActivity;

import java.util.HashMap;

public final class TimeoutAttemptClickListener implements View.OnClickListener
{
    public final DortaLiaActivity activity;

    public TimeoutAttemptClickListener(final DortaLiaActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onClick(final View view)
    {
        final HashMap<String, Object> map = new HashMap<>();
        map.put("courseID", activity.getCourse());
        map.put("assessmentID", activity.getQuestionBankId());
        DeeplinkNudgeManager.INSTANCE.logEvent(activity, "TIMED_ASSESS_POPUP_ATTEMPT", map);
        // timeCloseDialog is read without a null check, so the dialog must already exist when this
        // runs.
        final Dialog dialog = activity.timeCloseDialog;
        dialog.dismiss();
    }
}
