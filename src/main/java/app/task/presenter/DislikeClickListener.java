/*
 * Switches the like and dislike icons to the disliked look, then plays the activity's dislike
 * animation on the dislike icon. DislikeAnimationEndListener records the dislike when that
 * animation ends.
 */
package app.task.presenter;

import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;

import com.belmetor.beltalix.R;
import com.belmetor.beltalix.task.TaskActivity;

public final class DislikeClickListener
  implements View.OnClickListener
{
  public final TaskActivity activity;
  
  public DislikeClickListener(TaskActivity paramTaskActivity)
  {
    this.activity = paramTaskActivity;
  }
  
  @Override
  public final void onClick(View paramView)
  {
    TaskActivity activity = this.activity;
    ((ImageView) activity._$_findCachedViewById(R.id.like_image)).setImageResource(R.drawable.ic_like_inactive);
    ((ImageView) activity._$_findCachedViewById(R.id.dislike_image)).setImageResource(R.drawable.ic_dislike_active);
    Animation dislikeAnimation = activity.dislikeAnimation;
    if (dislikeAnimation != null) {
      // Each click attaches a fresh end listener, which replaces any earlier one, so a single
      // listener reacts to the animation's end.
      dislikeAnimation.setAnimationListener(new DislikeAnimationEndListener(activity));
    }
    ((ImageView) activity._$_findCachedViewById(R.id.dislike_image)).startAnimation(activity.dislikeAnimation);
  }
}
