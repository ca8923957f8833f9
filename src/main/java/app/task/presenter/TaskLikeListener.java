/*
 * Like button handler: it shows the like icon as active and the dislike icon as inactive, then
 * plays the activity's like animation on the like icon, with a LikeAnimationEndListener attached
 * when that animation exists.
 */
package app.task.presenter;

import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;

import com.belmetor.beltalix.R;
import com.belmetor.beltalix.task.TaskActivity;

import kotlin.jvm.internal.Intrinsics;

public final class TaskLikeListener implements View.OnClickListener {
    public final TaskActivity taskActivity;

    public TaskLikeListener(TaskActivity taskActivity) {
        this.taskActivity = taskActivity;
    }

    @Override
    public final void onClick(View view) {
        TaskActivity taskActivity = this.taskActivity;
        Intrinsics.checkNotNullParameter(taskActivity, "this$0");
        ((ImageView) taskActivity._$_findCachedViewById(R.id.like_image)).setImageResource(R.drawable.ic_like_active);
        ((ImageView) taskActivity._$_findCachedViewById(R.id.dislike_image)).setImageResource(R.drawable.ic_dislike_inactive);
        Animation animation = taskActivity.likeAnimation;
        if (animation != null) {
            // The listener is attached before startAnimation so its callbacks fire for this run,
            // and a new one replaces any listener set by an earlier click.
            animation.setAnimationListener(new LikeAnimationEndListener(taskActivity));
        }
        ((ImageView) taskActivity._$_findCachedViewById(R.id.like_image)).startAnimation(taskActivity.likeAnimation);
    }
}
