/*
 * Selects the neutral usefulness reaction. It clears the reaction labels, records NEUTRAL on the
 * activity, highlights the third reaction label, shows the neutral emoji outline, and saves the
 * choice in preferences.
 */
package app.task.presenter;

import android.view.View;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.belmetor.beltalix.R;
import com.belmetor.beltalix.task.TaskActivity;

import app.feedback.UsefulnessLevel;

public final class ReactionNeutralClickListener
  implements View.OnClickListener
{
  public final TaskActivity activity;
  
  public ReactionNeutralClickListener(TaskActivity paramTaskActivity)
  {
    this.activity = paramTaskActivity;
  }
  
  @Override
  public final void onClick(View paramView)
  {
    TaskActivity activity = this.activity;
    activity.hideReactionLabels();
    activity.savedReaction = UsefulnessLevel.NEUTRAL;
    TextView reactionView = (TextView) activity._$_findCachedViewById(R.id.reaction3_tv);
    activity.selectRatingView(reactionView);
    ((SimpleDraweeView) activity._$_findCachedViewById(R.id.neutral_emoji_outlier)).setVisibility(View.VISIBLE);
    // The saved reaction is keyed by course id and current step, so it belongs to the step shown
    // when the tap happened; the value is read back from the field set above.
    UsefulnessLevel usefulness = activity.savedReaction;
    if (usefulness != null) {
      activity.getPrefsUtil().saveSelectedUnitFeedback(usefulness, activity.courseId, activity.currentStep);
    }
  }
}
