/*
 * Handles a tap on rating six. It clears the emoji states, stores NpsRating.SIX on the activity,
 * saves that rating in preferences for the current course id, then displays the option view for
 * six.
 */
package app.task.presenter;

import android.view.View;

import com.belmetor.beltalix.task.TaskActivity;

import app.feedback.NpsRating;

public final class RatingSixClickListener
  implements View.OnClickListener
{
  public final TaskActivity activity;
  
  public RatingSixClickListener(TaskActivity paramTaskActivity)
  {
    this.activity = paramTaskActivity;
  }
  
  @Override
  public final void onClick(View paramView)
  {
    TaskActivity activity = this.activity;
    activity.resetEmojiStates();
    NpsRating rating = NpsRating.SIX;
    activity.npsRating = rating;
    if (rating != null) {
      activity.getPrefsUtil().setNpsFeedback(rating, activity.courseId);
    }
    activity.showOptionSix();
  }
}
