/*
 * Handles a tap on rating five. It clears every emoji selection, stores NpsRating.FIVE on the
 * activity, saves it in preferences under the current course id, then shows the option view for
 * five.
 */
package app.task.presenter;

import android.view.View;

import com.belmetor.beltalix.task.TaskActivity;

import app.feedback.NpsRating;

public final class RatingFiveClickListener
  implements View.OnClickListener
{
  public final TaskActivity activity;
  
  public RatingFiveClickListener(TaskActivity paramTaskActivity)
  {
    this.activity = paramTaskActivity;
  }
  
  @Override
  public final void onClick(View paramView)
  {
    TaskActivity activity = this.activity;
    activity.resetEmojiStates();
    NpsRating rating = NpsRating.FIVE;
    activity.npsRating = rating;
    if (rating != null) {
      activity.getPrefsUtil().setNpsFeedback(rating, activity.courseId);
    }
    activity.showOptionFive();
  }
}
