/*
 * Click handler that clears the emoji selection and sets the activity's NPS rating to ZERO. It
 * saves that as the selected NPS feedback for the current course id, then shows the zero option.
 */
package app.task.presenter;

import android.view.View;

import com.belmetor.beltalix.task.TaskActivity;

import app.feedback.NpsRating;

/**
 * Resets the NPS rating to zero and stores the reset rating.
 */
public final class RatingResetClick implements View.OnClickListener {

    public final TaskActivity activity;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        TaskActivity taskActivity = this.activity;
        taskActivity.resetEmojiStates();
        NpsRating npsRating = NpsRating.ZERO;
        taskActivity.npsRating = npsRating;
        if (npsRating != null) {
            taskActivity.getPrefsUtil().setSelectedNpsFeedback(npsRating, taskActivity.courseId);
        }
        taskActivity.showOptionZero();
    }

    public RatingResetClick(TaskActivity activity) {
        this.activity = activity;
    }
}
