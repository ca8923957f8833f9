/*
 * Click handler that reports the option "two" to the activity's view model, then vibrates for 30
 * ms when a Vibrator is held.
 */
package app.task.presenter;

import android.os.Vibrator;
import android.view.View;

import com.belmetor.beltalix.task.TaskActivity;

import kotlin.jvm.internal.Intrinsics;

public final class TaskVibrateRatingListener implements View.OnClickListener {
    public final TaskActivity taskActivity;

    public TaskVibrateRatingListener(TaskActivity taskActivity) {
        this.taskActivity = taskActivity;
    }

    @Override
    public final void onClick(View view) {
        TaskActivity taskActivity = this.taskActivity;
        Intrinsics.checkNotNullParameter(taskActivity, "this$0");
        // The option string is fixed, so every instance reports the same choice no matter which
        // view it is attached to.
        taskActivity.getViewModel().onOptionSelected("two");
        Vibrator vibrator = taskActivity.vibrator;
        if (vibrator != null) {
            vibrator.vibrate(30);
        }
    }
}
