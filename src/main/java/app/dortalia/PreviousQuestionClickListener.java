/*
 * Click handler for the back button inside a quiz. It hides the image panel and gives a 30 ms
 * vibration. It then takes one of three paths: step back one question, raise the close popup on a
 * timed assessment, or return to the previous task.
 */
package app.dortalia;

import android.content.Intent;
import android.os.Vibrator;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.belmetor.beltalix.R;
import com.belmetor.beltalix.dortalia.DortaLiaActivity;
import com.belmetor.beltalix.task.TaskActivity;

public final class PreviousQuestionClickListener implements View.OnClickListener
{
    public final DortaLiaActivity activity;

    public PreviousQuestionClickListener(final DortaLiaActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onClick(final View view)
    {
        ((RelativeLayout) activity.findViewById(R.id.ll_assessment_img)).setVisibility(View.GONE);
        final Vibrator vibrator = activity.vibrator;
        if (vibrator != null)
        {
            vibrator.vibrate(30L);
        }
        int currentQuestion = activity.getQuestionIndex();
        // Only an index above zero can move back. At index 2 the index becomes 1, the question
        // image is hidden and clearAnswers is called for the newly shown question.
        if (currentQuestion > 0)
        {
            currentQuestion--;
            activity.setQuestionIndex(currentQuestion);
            ((ImageView) activity.findViewById(R.id.question_image)).setVisibility(View.GONE);
            activity.clearAnswers();
        }
        else if (activity.isTimedAssessment())
        {
            // On the first question of a timed assessment the user is not sent away directly. The
            // close popup is raised instead, with true passed to it.
            activity.initialiseClosePopup(true);
        }
        else
        {
            // First question of an untimed quiz: go back to the previous task
            final Intent intent = new Intent(activity, TaskActivity.class);
            intent.putExtra("course", activity.getCourse());
            intent.putExtra("step", "" + activity.getStepId());
            // The task id must parse as an integer; "1" becomes "0" with no lower-bound check.
            intent.putExtra("task", "" + (Integer.parseInt(activity.getTaskId()) - 1));
            activity.startActivity(intent);
            activity.finish();
        }
    }
}
