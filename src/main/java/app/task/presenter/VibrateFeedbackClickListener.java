/*
 * Closes feedback through the view model and vibrates for 30 milliseconds when a vibrator exists.
 * Unlike the hide variants, it leaves the activity's feedback views untouched.
 */
package app.task.presenter;

import android.os.Vibrator;
import android.view.View;

import com.belmetor.beltalix.task.TaskActivity;

public final class VibrateFeedbackClickListener
  implements View.OnClickListener
{
  public final TaskActivity activity;
  
  public VibrateFeedbackClickListener(TaskActivity paramTaskActivity)
  {
    this.activity = paramTaskActivity;
  }
  
  @Override
  public final void onClick(View paramView)
  {
    TaskActivity activity = this.activity;
    activity.getViewModel().closeFeedback();
    Vibrator vibrator = activity.vibrator;
    if (vibrator != null) {
      vibrator.vibrate(30L);
    }
  }
}
