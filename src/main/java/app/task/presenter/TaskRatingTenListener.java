/*
 * Click handler for the ten-point NPS choice: it clears the emoji states, records NpsRating.TEN on
 * the activity, saves it against the course id, then shows the matching option view.
 */
package app.task.presenter;

import android.view.View;

import com.belmetor.beltalix.task.TaskActivity;

import app.feedback.NpsRating;

import kotlin.jvm.internal.Intrinsics;

public final class TaskRatingTenListener implements View.OnClickListener {
    public final TaskActivity taskActivity;

    public TaskRatingTenListener(TaskActivity taskActivity) {
        this.taskActivity = taskActivity;
    }

    @Override
    public final void onClick(View view) {
        TaskActivity taskActivity = this.taskActivity;
        Intrinsics.checkNotNullParameter(taskActivity, "this$0");
        taskActivity.resetEmojiStates();
        taskActivity.npsRating = NpsRating.TEN;
        // The rating is read back right after it is set, with no call in between, so the null
        // check passes and the save always runs.
        NpsRating npsRating = taskActivity.npsRating;
        if (npsRating != null) {
            taskActivity.getPrefsUtil().setSelectedNpsFeedback(npsRating, taskActivity.courseId);
        }
        taskActivity.showOptionTen();
    }
}
