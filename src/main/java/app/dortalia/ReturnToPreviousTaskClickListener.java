/*
 * Click handler that gives a 30 ms vibration when a vibrator exists. It then opens TaskActivity
 * one task back within the same course and step, and finishes the current activity so it is not
 * left on the back stack.
 */
package app.dortalia;

import android.content.Intent;
import android.os.Vibrator;
import android.view.View;

import com.belmetor.beltalix.dortalia.DortaLiaActivity;
import com.belmetor.beltalix.task.TaskActivity;

public final class ReturnToPreviousTaskClickListener implements View.OnClickListener
{
    public final DortaLiaActivity activity;

    public ReturnToPreviousTaskClickListener(final DortaLiaActivity activity)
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
        // parseInt needs a numeric task id, so "6" is sent as "5".
        intent.putExtra("task", "" + (Integer.parseInt(activity.getTaskId()) - 1));
        activity.startActivity(intent);
        activity.finish();
    }
}
