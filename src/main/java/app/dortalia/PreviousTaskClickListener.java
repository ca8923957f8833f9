/*
 * Click handler that vibrates briefly when a vibrator is present. It then opens TaskActivity for
 * the previous task of the same course and step and finishes the current activity.
 */
package app.dortalia;

import android.content.Intent;
import android.os.Vibrator;
import android.view.View;

import com.belmetor.beltalix.dortalia.DortaLiaActivity;
import com.belmetor.beltalix.task.TaskActivity;

public final class PreviousTaskClickListener implements View.OnClickListener
{
    public final DortaLiaActivity activity;

    public PreviousTaskClickListener(final DortaLiaActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onClick(final View view)
    {
        final Vibrator vibrator = activity.vibrator;
        if (vibrator != null)
        {
            vibrator.vibrate(30L);
        }
        final Intent intent = new Intent(activity, TaskActivity.class);
        intent.putExtra("course", activity.getCourse());
        intent.putExtra("step", "" + activity.getStepId());
        // The task id is decremented as a number, so "3" is sent as "2". A non-numeric id makes
        // parseInt throw NumberFormatException.
        intent.putExtra("task", "" + (Integer.parseInt(activity.getTaskId()) - 1));
        activity.startActivity(intent);
        activity.finish();
    }
}
