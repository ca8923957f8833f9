/*
 * Click handler that passes the link captured at construction to the activity's view model through
 * openLink.
 */
package app.task.presenter;

import android.view.View;

import com.belmetor.beltalix.task.TaskActivity;

import kotlin.jvm.internal.Intrinsics;

public final class TaskOpenLinkListener implements View.OnClickListener {
    public final TaskActivity taskActivity;
    public final String link;

    public TaskOpenLinkListener(TaskActivity taskActivity, String link) {
        this.taskActivity = taskActivity;
        this.link = link;
    }

    @Override
    public final void onClick(View view) {
        TaskActivity taskActivity = this.taskActivity;
        String link = this.link;
        Intrinsics.checkNotNullParameter(taskActivity, "this$0");
        // A null link fails here with an exception before the view model is reached.
        Intrinsics.checkNotNullParameter(link, "$link");
        taskActivity.getViewModel().openLink(link);
    }
}
