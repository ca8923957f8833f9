/*
 * Image-load callback that tells the activity's view model about a task event through onTaskEvent
 * each time an image finishes loading; none of the callback's arguments are used.
 */
package app.task.presenter;

import com.belmetor.beltalix.task.TaskActivity;

import kotlin.jvm.internal.Intrinsics;
import com.facebook.drawee.backends.pipeline.info.ImageOriginListener;

public final class TaskCompletionListener implements ImageOriginListener {
    public final TaskActivity taskActivity;

    public TaskCompletionListener(TaskActivity taskActivity) {
        this.taskActivity = taskActivity;
    }

    @Override
    public final void onImageLoaded(String text, int code, boolean flag, String extra) {
        TaskActivity taskActivity = this.taskActivity;
        Intrinsics.checkNotNullParameter(taskActivity, "this$0");
        taskActivity.getViewModel().onTaskEvent();
    }
}
