package app.task.presenter;

import com.belmetor.beltalix.task.TaskActivity;

import n.q.c.k_2;

public final class TaskCompletionListener implements j.h.c1.b.a.h.b {
    public final TaskActivity taskActivity;

    public TaskCompletionListener(TaskActivity taskActivity) {
        this.taskActivity = taskActivity;
    }

    /**
     * All four arguments are ignored. Any call, whatever its code or flag, reports a task event to
     * the presenter.
     */
    @Override
    public final void a(String text, int code, boolean flag, String extra) {
        TaskActivity taskActivity = this.taskActivity;
        k_2.g(taskActivity, "this$0");
        taskActivity.getPresenter().onTaskEvent();
    }
}
