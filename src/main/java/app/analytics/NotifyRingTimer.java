/*
 * Runs a six-second countdown that ticks every two seconds. On each tick it increments the shared
 * tickCount and shows that count in the header's chatDotCount. If the header's notificationPlayer
 * is not already playing, it also starts it with a 25 ms vibration. When the countdown ends,
 * AnalyticsHelpers logs NOTIFY_RING_WFH_PLAYED with empty parameters for the community post
 * activity.
 */
package app.analytics;

import android.media.MediaPlayer;
import android.os.CountDownTimer;
import android.os.Vibrator;
import android.widget.TextView;

import com.belmetor.beltalix.community.CommunityPostActivity;

import java.util.HashMap;
import kotlin.jvm.internal.Ref.IntRef;

public final class NotifyRingTimer extends CountDownTimer {

  /**
   * The counter comes from the caller, so the caller sees every increment this timer makes.
   */
  public final IntRef tickCount;

  public final HomeHeaderController header;
  public final CommunityPostActivity communityPostActivity;

  public NotifyRingTimer(IntRef tick, HomeHeaderController header  , CommunityPostActivity communityPostActivity) {
    super(6000L, 2000L);
    this.tickCount = tick;
    this.header = header;
    this.communityPostActivity = communityPostActivity;
  }

  @Override
  public void onFinish() {
    HashMap<String, Object> params = new HashMap<>();
    AnalyticsHelpers.INSTANCE.trackEvent(communityPostActivity, "NOTIFY_RING_WFH_PLAYED", params);
  }

  @Override
  public void onTick(long tick) {
    ++this.tickCount.element;
    MediaPlayer notifPlayer = header.notificationPlayer;
    // Starting only when not playing avoids restarting a sound that is still in progress, and the
    // vibration fires only with a fresh start.
    if (!notifPlayer.isPlaying()) {
      header.notificationPlayer.start();
      Vibrator vibrator = header.vibrator;
      if (vibrator != null) {
        vibrator.vibrate(25L);
      }
    }

    TextView chatDotCount = this.header.chatDotCount;
    if (chatDotCount != null) {
      chatDotCount.setText(String.valueOf(this.tickCount.element));
    }
  }
}
