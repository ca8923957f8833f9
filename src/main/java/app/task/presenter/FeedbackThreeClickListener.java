/*
 * Saves the current video progress first, then asks the view model to show the feedback view for
 * "three", so progress is already stored when feedback opens.
 */
package app.task.presenter;

import android.view.View;

import com.belmetor.beltalix.task.TaskActivity;

public final class FeedbackThreeClickListener
  implements View.OnClickListener
{
  public final TaskActivity activity;
  
  public FeedbackThreeClickListener(TaskActivity paramTaskActivity)
  {
    this.activity = paramTaskActivity;
  }
  
  @Override
  public final void onClick(View paramView)
  {
    TaskActivity activity = this.activity;
    activity.getViewModel().saveVideoProgress();
    activity.getViewModel().showFeedback("three");
  }
}
