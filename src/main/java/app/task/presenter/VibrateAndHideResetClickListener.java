/*
 * On click, asks the view model to close feedback and hides the feedback views on the activity. If
 * a vibrator is set, it vibrates for 30 milliseconds; without one the click stays silent.
 */
package app.task.presenter;

import android.os.Vibrator;
import android.view.View;

import com.belmetor.beltalix.task.TaskActivity;

public final class VibrateAndHideResetClickListener
  implements View.OnClickListener
{
  public final TaskActivity activity;
  
  public VibrateAndHideResetClickListener(TaskActivity paramTaskActivity)
  {
    this.activity = paramTaskActivity;
  }
  
  @Override
  public final void onClick(View paramView)
  {
    TaskActivity activity = this.activity;
    activity.getViewModel().closeFeedback();
    activity.hideFeedbackViews();
    Vibrator vibrator = activity.vibrator;
    if (vibrator != null) {
      vibrator.vibrate(30L);
    }
  }
}
