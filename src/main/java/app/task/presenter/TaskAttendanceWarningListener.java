/*
 * Click handler that logs a watch-click analytics event with the captured properties and then
 * dismisses the activity's attendance popup.
 */
package app.task.presenter;

import android.app.Dialog;
import android.view.View;

import com.belmetor.beltalix.task.TaskActivity;

import app.analytics.DeeplinkNudgeManager;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

public final class TaskAttendanceWarningListener implements View.OnClickListener {
    public final TaskActivity taskActivity;
    public final HashMap eventProperties;
    
    public TaskAttendanceWarningListener(TaskActivity taskActivity, HashMap eventProperties) {
        this.taskActivity = taskActivity;
        this.eventProperties = eventProperties;
    }

    @Override
    public final void onClick(View view) {
        TaskActivity taskActivity = this.taskActivity;
        HashMap<String, Object> hashmap = this.eventProperties;
        // Both checks throw if the captured activity or property map is null, before any event is
        // sent.
        Intrinsics.checkNotNullParameter(taskActivity, "this$0");
        Intrinsics.checkNotNullParameter(hashmap, "$eventProperties");
        // The event is sent before the dialog is touched, so it is recorded even when the popup
        // field is still null and the click ends in an exception.
        DeeplinkNudgeManager.INSTANCE.trackEvent(taskActivity, "VIDEO_ATTENDANCE_WARNING_WATCH_CLICK", hashmap);
        Dialog dialog = taskActivity.attendancePopupDialog;
        if (dialog != null) {
            dialog.dismiss();
        } else {
            // A null attendancePopupDialog is treated as an uninitialized property: this call
            // throws, so the throw null after it never runs.
            Intrinsics.throwUninitializedPropertyAccessException("not_marked_attendance_popup");
            throw null;
        }
    }
}
