/*
 * Records a like when the like animation ends. The first time, it also dismisses the first-like
 * hint: it stores a flag in preferences, hides the hint text and marks it dismissed on the
 * activity.
 */
package app.task.presenter;

import android.view.View;
import android.view.animation.Animation;
import android.widget.TextView;

import com.belmetor.beltalix.R;
import com.belmetor.beltalix.task.TaskActivity;

import app.prefs.AppPreferences;

import kotlin.jvm.internal.Intrinsics;

public final class LikeAnimationEndListener
  implements Animation.AnimationListener
{
  public final TaskActivity activity;
  
  public LikeAnimationEndListener(TaskActivity paramTaskActivity)
  {
    this.activity = paramTaskActivity;
  }
  
  @Override
  public void onAnimationEnd(Animation paramAnimation)
  {
    // The like reaches the view model on every animation end; only the hint handling below runs
    // once.
    this.activity.getViewModel().likeTask();
    TaskActivity activity = this.activity;
    // The first like hint is shown only once
    if (!activity.isFirstLikeDismissed) {
      AppPreferences prefsUtil = activity.getPrefsUtil();
      prefsUtil.putValue(prefsUtil.preferences, "is_task_like_Clicked", Boolean.TRUE);
      ((TextView) this.activity._$_findCachedViewById(R.id.first_like)).setVisibility(View.GONE);
      // With the in-memory flag set, later likes in this activity skip the preference write and
      // the view lookup.
      this.activity.isFirstLikeDismissed = true;
    }
  }
  
  @Override
  public void onAnimationRepeat(Animation paramAnimation)
  {
    Intrinsics.checkNotNullParameter(paramAnimation, "p0");
  }
  
  @Override
  public void onAnimationStart(Animation paramAnimation) {}
}
