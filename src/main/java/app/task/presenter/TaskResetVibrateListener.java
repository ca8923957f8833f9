/*
 * Reset button handler: it tells the view model about the reset, rebuilds the activity's
 * navigation buttons, and vibrates for 30 ms when a Vibrator is held.
 */
package app.task.presenter;

import android.os.Vibrator;
import android.view.View;

import com.belmetor.beltalix.task.TaskActivity;

import kotlin.jvm.internal.Intrinsics;

public final class TaskResetVibrateListener implements View.OnClickListener {
    public final TaskActivity taskActivity;

    public TaskResetVibrateListener(TaskActivity taskActivity) {
        this.taskActivity = taskActivity;
    }

    @Override
    public final void onClick(View view) {
        TaskActivity taskActivity = this.taskActivity;
        Intrinsics.checkNotNullParameter(taskActivity, "this$0");
        taskActivity.getViewModel().onResetClicked();
        // This runs only after onResetClicked returns, so the buttons are set up after the view
        // model has handled the reset.
        taskActivity.setupNavigationButtons();
        Vibrator vibrator = taskActivity.vibrator;
        if (vibrator != null) {
            vibrator.vibrate(30);
        }
    }
}
