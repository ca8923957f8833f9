/*
 * Marks the task as useful. It clears the reaction labels, records USEFUL as the saved reaction,
 * highlights reaction4_tv, shows the useful emoji, and saves the reaction against the course id
 * and current step.
 */
package app.task.presenter;

import android.view.View;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.belmetor.beltalix.R;
import com.belmetor.beltalix.task.TaskActivity;

import app.feedback.UsefulnessLevel;

import kotlin.jvm.internal.Intrinsics;

public final class TaskRatingUsefulListener implements View.OnClickListener {
    public final TaskActivity taskActivity;

    public TaskRatingUsefulListener(TaskActivity taskActivity) {
        this.taskActivity = taskActivity;
    }

    @Override
    public final void onClick(View view) {
        TaskActivity taskActivity = this.taskActivity;
        Intrinsics.checkNotNullParameter(taskActivity, "this$0");
        // Labels are cleared before the new choice is applied, so only reaction4_tv ends up
        // highlighted.
        taskActivity.hideReactionLabels();
        taskActivity.savedReaction = UsefulnessLevel.USEFUL;
        taskActivity.selectRatingView((TextView) taskActivity._$_findCachedViewById(R.id.reaction4_tv));
        ((SimpleDraweeView) taskActivity._$_findCachedViewById(R.id.useful_emoji_outlier)).setVisibility(View.VISIBLE);
        // The value is read back after the view calls, so whatever the field holds at this point
        // is what gets saved.
        UsefulnessLevel usefulnessLevel = taskActivity.savedReaction;
        if (usefulnessLevel != null) {
            taskActivity.getPrefsUtil().saveSelectedUnitFeedback(usefulnessLevel, taskActivity.courseId, taskActivity.currentStep);
        }
    }
}
