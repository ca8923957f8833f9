/*
 * Completes a dislike after its animation has played. When the animation ends, it tells the view
 * model to record the dislike and shows a long toast; the start callback does nothing.
 */
package app.task.presenter;

import android.view.animation.Animation;
import android.widget.Toast;

import com.belmetor.beltalix.task.TaskActivity;

import kotlin.jvm.internal.Intrinsics;

public final class DislikeAnimationEndListener
  implements Animation.AnimationListener
{
  public final TaskActivity activity;
  
  public DislikeAnimationEndListener(TaskActivity paramTaskActivity)
  {
    this.activity = paramTaskActivity;
  }
  
  @Override
  public void onAnimationEnd(Animation paramAnimation)
  {
    this.activity.getViewModel().dislikeTask();
    Toast.makeText(this.activity, "We will look into this", Toast.LENGTH_LONG).show();
  }
  
  @Override
  public void onAnimationRepeat(Animation paramAnimation)
  {
    // This only checks that the animation is not null, so a repeating animation does not record a
    // second dislike.
    Intrinsics.checkNotNullParameter(paramAnimation, "p0");
  }
  
  @Override
  public void onAnimationStart(Animation paramAnimation) {}
}
