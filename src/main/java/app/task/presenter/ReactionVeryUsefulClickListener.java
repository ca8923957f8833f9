/*
 * Selects the very-useful reaction. It clears the reaction labels, sets VERY_USEFUL on the
 * activity, highlights the fifth reaction label, shows the very-useful emoji outline, and saves
 * the choice in preferences.
 */
package app.task.presenter;

import android.view.View;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.belmetor.beltalix.R;
import com.belmetor.beltalix.task.TaskActivity;

import app.feedback.UsefulnessLevel;

public final class ReactionVeryUsefulClickListener
  implements View.OnClickListener
{
  public final TaskActivity activity;
  
  public ReactionVeryUsefulClickListener(TaskActivity paramTaskActivity)
  {
    this.activity = paramTaskActivity;
  }
  
  @Override
  public final void onClick(View paramView)
  {
    TaskActivity activity = this.activity;
    activity.hideReactionLabels();
    activity.savedReaction = UsefulnessLevel.VERY_USEFUL;
    TextView reactionView = (TextView) activity._$_findCachedViewById(R.id.reaction5_tv);
    activity.selectRatingView(reactionView);
    ((SimpleDraweeView) activity._$_findCachedViewById(R.id.very_useful_emoji_outlier)).setVisibility(View.VISIBLE);
    // This re-reads the field just assigned. The preference is stored per course id and current
    // step, so each step holds the reaction chosen while it was shown.
    UsefulnessLevel usefulness = activity.savedReaction;
    if (usefulness != null) {
      activity.getPrefsUtil().saveSelectedUnitFeedback(usefulness, activity.courseId, activity.currentStep);
    }
  }
}
