/*
 * Marks the task as somewhat useful. It clears the reaction labels, records SOMEWHAT_USEFUL as the
 * activity's saved reaction, highlights reaction2_tv, shows the somewhat-useful emoji, and saves
 * the reaction against the course id and current step.
 */
package app.task.presenter;

import android.view.View;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.belmetor.beltalix.R;
import com.belmetor.beltalix.task.TaskActivity;

import app.feedback.UsefulnessLevel;

import kotlin.jvm.internal.Intrinsics;

public final class TaskRatingSomewhatUsefulListener implements View.OnClickListener {
    public final TaskActivity taskActivity;

    public TaskRatingSomewhatUsefulListener(TaskActivity taskActivity) {
        this.taskActivity = taskActivity;
    }

    @Override
    public final void onClick(View view) {
        TaskActivity taskActivity = this.taskActivity;
        Intrinsics.checkNotNullParameter(taskActivity, "this$0");
        // Resetting first leaves only the second reaction highlighted and its emoji shown.
        taskActivity.hideReactionLabels();
        taskActivity.savedReaction = UsefulnessLevel.SOMEWHAT_USEFUL;
        taskActivity.selectRatingView((TextView) taskActivity._$_findCachedViewById(R.id.reaction2_tv));
        ((SimpleDraweeView) taskActivity._$_findCachedViewById(R.id.somewhat_useful_emoji_outlier)).setVisibility(View.VISIBLE);
        // The saved reaction is read back after the view calls, so the value stored is whatever
        // the field holds at this point, keyed by both course id and step.
        UsefulnessLevel usefulnessLevel = taskActivity.savedReaction;
        if (usefulnessLevel != null) {
            taskActivity.getPrefsUtil().saveSelectedUnitFeedback(usefulnessLevel, taskActivity.courseId, taskActivity.currentStep);
        }
    }
}
