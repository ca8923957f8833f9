/*
 * Handles a tap on the task header's feedback entry: it logs FEEDBACK_TASK_CLICKED with an empty
 * property map, then starts FeedbackActivity with the boolean extra isFromTask set to true.
 */
package app.analytics;

import android.content.Intent;
import android.view.View;

import com.belmetor.beltalix.feedback.FeedbackActivity;

import java.util.HashMap;

public final class FeedbackClickListener implements View.OnClickListener {
    public final TaskHeader header;

    public FeedbackClickListener(TaskHeader taskHeader) {
        this.header = taskHeader;
    }

    @Override
    public final void onClick(View view) {
        TaskHeader taskHeader = this.header;
        // The event is logged before the launch, so it is sent even if starting the screen throws.
        DeeplinkNudgeManager.INSTANCE.trackEvent(taskHeader.activity, "FEEDBACK_TASK_CLICKED", new HashMap<>());
        Intent intent = new Intent(taskHeader.activity, FeedbackActivity.class);
        intent.putExtra("isFromTask", true);
        taskHeader.activity.startActivity(intent);
    }
}
