/*
 * Back-button handler for the challenges list: a tap logs a CHALLENGE_BACK_BTN_CLICK event tagged
 * with the screen's class name, then closes the activity.
 */
package app.challenge.listener;

import android.app.Activity;
import android.view.View;

import com.belmetor.beltalix.challenges.MyChallengesActivity;

import app.analytics.DeeplinkNudgeManager;

import java.util.HashMap;

public final class ChallengeBackClickListener implements View.OnClickListener {

  public final MyChallengesActivity activity;

  public ChallengeBackClickListener(MyChallengesActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(View view) {
    Activity activity = this.activity;
    HashMap<String, Object> eventMap = new HashMap<>();
    eventMap.put("activity", MyChallengesActivity.class.getSimpleName());
    DeeplinkNudgeManager.INSTANCE.trackEvent(activity, "CHALLENGE_BACK_BTN_CLICK", eventMap);
    // Tracking runs before finish(), while the activity is still running.
    activity.finish();
  }
}
