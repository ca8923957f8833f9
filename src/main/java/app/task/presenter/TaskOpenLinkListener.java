package app.task.presenter;

import android.view.View;

import com.belmetor.beltalix.task.TaskActivity;

import n.q.c.k_2;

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
        k_2.g(taskActivity, "this$0");
        k_2.g(link, "$link");
        // The link goes to the presenter unchanged. Unlike the payment listener, nothing here
        // tests it for emptiness.
        taskActivity.getPresenter().openLink(link);
    }
}
