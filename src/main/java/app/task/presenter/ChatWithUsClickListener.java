/*
 * Opens the chat link through DeeplinkNudgeManager and logs a click event with the activity's
 * current type, course, step and task. Without a link it only shows a short toast.
 */
package app.task.presenter;

import android.view.View;
import android.widget.Toast;

import com.belmetor.beltalix.task.TaskActivity;

import app.analytics.DeeplinkNudgeManager;

import java.util.HashMap;

public final class ChatWithUsClickListener
  implements View.OnClickListener
{
  public final String chatLink;
  public final TaskActivity activity;
  
  public ChatWithUsClickListener(String paramString, TaskActivity paramTaskActivity)
  {
    this.chatLink = paramString;
    this.activity = paramTaskActivity;
  }
  
  @Override
  public final void onClick(View paramView)
  {
    String chatLink = this.chatLink;
    TaskActivity activity = this.activity;
    // Null and empty links both take the toast branch, so openLink and trackEvent only ever
    // receive a non-empty link.
    if (chatLink != null && chatLink.length() != 0) {
      DeeplinkNudgeManager manager = DeeplinkNudgeManager.INSTANCE;
      manager.openLink(activity, chatLink);
      // The properties are read from the activity at click time, not at construction, so they
      // reflect the step on screen.
      HashMap<String, Object> eventProperties = new HashMap<>();
      eventProperties.put("type", activity.currentType);
      eventProperties.put("course_id", activity.courseId);
      eventProperties.put("step", activity.currentStep);
      eventProperties.put("task", activity.taskId);
      manager.trackEvent(activity, "TASK_CHAT_WITH_US_LINK_CLICK", eventProperties);
    } else {
      Toast.makeText(activity, "Chat with us is working.", Toast.LENGTH_SHORT).show();
    }
  }
}
