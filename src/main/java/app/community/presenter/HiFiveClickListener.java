/*
 * Handles the hi-five button on a poll. It logs the receiver's name, picture and username with the
 * activity name, and shows the hi-five overlay, its animation and the success layout. It then
 * starts a PollRevealTimer built from the same views, the activity and the result. The card and
 * content layouts are not touched here; they are only passed on.
 */
package app.community.presenter;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.analytics.DeeplinkNudgeManager;
import com.airbnb.lottie.LottieAnimationView;
import com.belmetor.beltalix.community.CommunityMultiplePollActivity;
import com.belmetor.beltalix.data.model.HiFive;

import java.util.HashMap;

import kotlin.jvm.internal.Reflection;

public final class HiFiveClickListener implements View.OnClickListener {
   /**
    * Receiver whose details go into the event; it is also handed to the timer.
    */
   public final HiFive $result;
   public final CommunityMultiplePollActivity $activity;
   public final RelativeLayout $hiFiveLayout;
   public final LottieAnimationView $hiFiveAnimation;
   public final RelativeLayout $successLayout;
   public final ConstraintLayout $cardLayout;
   public final ConstraintLayout $contentLayout;

   @Override
   public final void onClick(View view) {
      HiFive result = this.$result;
      CommunityMultiplePollActivity activity = this.$activity;
      RelativeLayout hiFiveLayout = this.$hiFiveLayout;
      LottieAnimationView hiFiveAnimation = this.$hiFiveAnimation;
      RelativeLayout successLayout = this.$successLayout;
      ConstraintLayout cardLayout = this.$cardLayout;
      ConstraintLayout contentLayout = this.$contentLayout;
      // A new map is built on each click, so properties never carry over between taps.
      HashMap<String, Object> eventProperties = new HashMap<>();
      eventProperties.put("receiver_name", result.getName());
      eventProperties.put("receiver_profile_pic", result.getProfile_image());
      eventProperties.put("receiver_mobile", result.getUsername());
      eventProperties.put("ACTIVITY", Reflection.getOrCreateKotlinClass(CommunityMultiplePollActivity.class).getSimpleName());
      // Logged before any view changes are made.
      DeeplinkNudgeManager.INSTANCE.logEvent(activity, "HIFIVE_BTN_CLICK", eventProperties);
      // Any of these views may be null. Only non-null ones are made visible,
      // but the timer still receives all of them.
      if (hiFiveLayout != null) {
         hiFiveLayout.setVisibility(View.VISIBLE);
      }
      if (hiFiveAnimation != null) {
         hiFiveAnimation.setVisibility(View.VISIBLE);
      }
      if (successLayout != null) {
         successLayout.setVisibility(View.VISIBLE);
      }
      // A new timer is built and started on every click. Earlier timers are not cancelled here, so
      // rapid taps run several at once.
      new PollRevealTimer(hiFiveLayout, hiFiveAnimation, successLayout, cardLayout, contentLayout, activity, result).start();
   }

   public HiFiveClickListener(HiFive result, CommunityMultiplePollActivity activity, RelativeLayout hiFiveLayout, LottieAnimationView hiFiveAnimation, RelativeLayout successLayout, ConstraintLayout cardLayout, ConstraintLayout contentLayout) {
      this.$result = result;
      this.$activity = activity;
      this.$hiFiveLayout = hiFiveLayout;
      this.$hiFiveAnimation = hiFiveAnimation;
      this.$successLayout = successLayout;
      this.$cardLayout = cardLayout;
      this.$contentLayout = contentLayout;
   }
}
