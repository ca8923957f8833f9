/*
 * Click handler that forwards a submit tap to the activity's view model through onSubmitClicked;
 * it keeps no state beyond the activity it was built with.
 */
package app.task.presenter;

import android.view.View;

import com.belmetor.beltalix.task.TaskActivity;

import kotlin.jvm.internal.Intrinsics;

public final class TaskSubmitListener implements View.OnClickListener {
    public final TaskActivity taskActivity;

    public TaskSubmitListener(TaskActivity taskActivity) {
        this.taskActivity = taskActivity;
    }

    @Override
    public final void onClick(View view) {
        TaskActivity taskActivity = this.taskActivity;
        Intrinsics.checkNotNullParameter(taskActivity, "this$0");
        taskActivity.getViewModel().onSubmitClicked();
    }
}
