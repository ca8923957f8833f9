/*
 * Pay-now click handler. With a non-empty payment link it opens the link through
 * DeeplinkNudgeManager, lets the activity react through onPaymentLinkOpened, and sends a
 * TASK_PAY_NOW_LINK_CLICK event; otherwise it shows a short toast.
 */
package app.task.presenter;

import android.view.View;
import android.widget.Toast;

import com.belmetor.beltalix.task.TaskActivity;

import app.analytics.DeeplinkNudgeManager;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

public final class TaskPaymentLinkListener implements View.OnClickListener {
    public final String paymentLink;
    public final TaskActivity taskActivity;

    public TaskPaymentLinkListener(String paymentLink, TaskActivity taskActivity) {
        this.paymentLink = paymentLink;
        this.taskActivity = taskActivity;
    }

    @Override
    public final void onClick(View view) {
        boolean isLinkEmpty;
        String paymentLink = this.paymentLink;
        TaskActivity taskActivity = this.taskActivity;
        Intrinsics.checkNotNullParameter(taskActivity, "this$0");
        // Null and zero length both count as empty, while a link made only of spaces is treated as
        // present and is opened.
        if (paymentLink != null && paymentLink.length() != 0) {
            isLinkEmpty = false;
        } else {
            isLinkEmpty = true;
        }
        if (!isLinkEmpty) {
            DeeplinkNudgeManager deeplinkNudgeManager = DeeplinkNudgeManager.INSTANCE;
            deeplinkNudgeManager.openDeepLink(taskActivity, paymentLink);
            taskActivity.onPaymentLinkOpened();
            HashMap<String, Object> hashMap = new HashMap<>();
            // The type, course id, step and task id are read from the activity at click time, so
            // the event reflects its current values.
            hashMap.put("type", taskActivity.currentType);
            hashMap.put("course_id", taskActivity.courseId);
            hashMap.put("step", taskActivity.currentStep);
            hashMap.put("task", taskActivity.taskId);
            deeplinkNudgeManager.trackEvent(taskActivity, "TASK_PAY_NOW_LINK_CLICK", hashMap);
            return;
        }
        // Reached only for a missing link.
        Toast.makeText(taskActivity, "Payment Link is not wrong.", Toast.LENGTH_SHORT).show();
    }
}
