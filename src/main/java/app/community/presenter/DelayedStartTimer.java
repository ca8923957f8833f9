/*
 * Countdown that starts the given intent from the profile activity once, about one second after
 * start() is called. Because the interval equals the total time, onTick does nothing, and
 * cancelling before it finishes stops the launch.
 */
package app.community.presenter;

import android.content.Intent;
import android.os.CountDownTimer;

import com.belmetor.beltalix.community.CommunityProfileActivity;

public final class DelayedStartTimer extends CountDownTimer {

  private final CommunityProfileActivity activity;
  private final Intent intent;

  public DelayedStartTimer(CommunityProfileActivity activity, Intent intent) {
      super(1000L, 1000L);
      this.activity = activity;
      this.intent = intent;
  }

  @Override
  public void onTick(long millisUntilFinished) {
      // No action needed
  }

  @Override
  public void onFinish() {
      activity.startActivity(intent);
  }
}
