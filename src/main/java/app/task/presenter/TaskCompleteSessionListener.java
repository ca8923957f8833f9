/*
 * Handles the complete button. When the activity's module session is a module-type session that is
 * not yet completed, it only calls setButtonsEnabled(false, true) and returns. Otherwise it tells
 * the view model the complete button was clicked and vibrates for 30 ms.
 */
package app.task.presenter;

import android.os.Vibrator;
import android.view.View;

import com.belmetor.beltalix.data.model.ModuleSession;
import com.belmetor.beltalix.task.TaskActivity;

import kotlin.jvm.internal.Intrinsics;

public final class TaskCompleteSessionListener implements View.OnClickListener {
    public final TaskActivity taskActivity;

    public TaskCompleteSessionListener(TaskActivity taskActivity) {
        this.taskActivity = taskActivity;
    }

    @Override
    public final void onClick(View view) {
        boolean isModuleSession;
        TaskActivity taskActivity = this.taskActivity;
        Intrinsics.checkNotNullParameter(taskActivity, "this$0");
        ModuleSession moduleSession = taskActivity.moduleSession;
        // A null session counts as not a module session, so it goes straight to onCompleteClicked.
        if (moduleSession != null && moduleSession.getModule_type_session()) {
            isModuleSession = true;
        } else {
            isModuleSession = false;
        }
        // An unfinished module session stops here instead of reaching the presenter
        if (isModuleSession) {
            // The session is read again here; if it is null at this point, the early return is
            // skipped.
            ModuleSession moduleSession2 = taskActivity.moduleSession;
            if (moduleSession2 != null && !moduleSession2.getSession_completed()) {
                taskActivity.setButtonsEnabled(false, true);
                return;
            }
        }
        taskActivity.getViewModel().onCompleteClicked();
        Vibrator vibrator = taskActivity.vibrator;
        // The vibration is skipped when no Vibrator is held, and it never runs on the early-return
        // path.
        if (vibrator != null) {
            vibrator.vibrate(30);
        }
    }
}
