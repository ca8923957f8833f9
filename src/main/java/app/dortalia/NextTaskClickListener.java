/*
 * Click handler that moves from the assessment to the next task, but only when the activity
 * reports its resume as visible; otherwise it just shows a toast. It builds a TaskActivity intent
 * from the current course, step and task, then finishes this activity so it leaves the back stack.
 */
package app.dortalia;

import android.content.Intent;
import android.os.Vibrator;
import android.view.View;
import android.widget.Toast;

import com.belmetor.beltalix.dortalia.DortaLiaActivity;
import com.belmetor.beltalix.task.TaskActivity;

public final class NextTaskClickListener implements View.OnClickListener
{
    public final DortaLiaActivity activity;

    public NextTaskClickListener(final DortaLiaActivity activity)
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
        if (activity.getResumeVisible())
        {
            final Intent intent = new Intent(activity, TaskActivity.class);
            intent.putExtra("course", activity.getCourse());
            intent.putExtra("step", "" + activity.getStepId());
            // The task id is a numeric string, so "4" is sent as "5". A non-numeric id makes
            // parseInt throw NumberFormatException.
            intent.putExtra("task", "" + (Integer.parseInt(activity.getTaskId()) + 1));
            activity.startActivity(intent);
            activity.finish();
        }
        else
        {
            Toast.makeText(activity, "Please upload your resume", Toast.LENGTH_SHORT).show();
        }
    }
}
