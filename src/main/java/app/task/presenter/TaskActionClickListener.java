/*
 * Forwards every click to the activity's handleTaskAction and ignores which view was clicked, so
 * all of the action logic lives in the activity.
 */
package app.task.presenter;

import android.view.View;

import com.belmetor.beltalix.task.TaskActivity;

public final class TaskActionClickListener
  implements View.OnClickListener
{
  public final TaskActivity activity;
  
  public TaskActionClickListener(TaskActivity paramTaskActivity)
  {
    this.activity = paramTaskActivity;
  }
  
  @Override
  public final void onClick(View paramView)
  {
    this.activity.handleTaskAction();
  }
}
