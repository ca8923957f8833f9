/*
 * Sends a hi-five from the post screen and switches the panel to its confirmation state. It asks
 * the presenter to send and writes a message naming the first bot user. It then hides the sending
 * layout and shows the confirm layout, layout three and the animation. Last, it starts a
 * HideViewsCountDownTimer on layout three and the animation and logs the click with the caller's
 * event map.
 */
package app.community.presenter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.belmetor.beltalix.community.CommunityPostActivity;
import com.belmetor.beltalix.data.model.HifiveBotUsers;

import java.util.ArrayList;
import java.util.HashMap;

import app.analytics.DeeplinkNudgeManager;
import kotlin.text.StringsKt;

public final class HiFiveSendClickListener implements View.OnClickListener {
   public final CommunityPostActivity $activity;
   public final TextView $messageView;
   public final ArrayList $hiFivebotusers;
   public final LinearLayout $sendingLayout;
   public final LinearLayout $confirmLayout;
   public final RelativeLayout $layoutThree;
   public final LottieAnimationView $animationView;
   public final HashMap $eventProperties;

   @Override
   public final void onClick(View view) {
      CommunityPostActivity activity = this.$activity;
      TextView messageView = this.$messageView;
      ArrayList hiFiveBotUsers = this.$hiFivebotusers;
      LinearLayout sendingLayout = this.$sendingLayout;
      LinearLayout confirmLayout = this.$confirmLayout;
      RelativeLayout layoutThree = this.$layoutThree;
      LottieAnimationView animationView = this.$animationView;
      HashMap eventProperties = this.$eventProperties;
      activity.getPresenter().sendHiFive();
      if (messageView != null) {
         // First name of the first bot user
         StringBuilder message = new StringBuilder();
         // Takes the text before the first space in the first user's name. A name "First Last"
         // gives "First and others have been notified to connect", and a name with no spaces is
         // used whole. The list must hold at least one HifiveBotUsers entry, or get(0) throws.
         message.append(StringsKt.split(((HifiveBotUsers) hiFiveBotUsers.get(0)).getName(), new String[]{" "}, false, 0).get(0));
         message.append(" and others have been notified to connect");
         messageView.setText(message.toString());
      }
      // Unlike the other views, sendingLayout has no null check, so it must be present.
      sendingLayout.setVisibility(View.GONE);
      if (confirmLayout != null) {
         confirmLayout.setVisibility(View.VISIBLE);
      }
      if (layoutThree != null) {
         layoutThree.setVisibility(View.VISIBLE);
      }
      if (animationView != null) {
         animationView.setVisibility(View.VISIBLE);
      }
      // Started on every click with the same views, which may be null.
      new HideViewsCountDownTimer(layoutThree, animationView).start();
      DeeplinkNudgeManager.INSTANCE.logEvent(activity, "HIFIVE_SEND_BTN_CLICKED", eventProperties);
   }

   public HiFiveSendClickListener(CommunityPostActivity activity, TextView messageView, ArrayList hiFiveBotUsers, LinearLayout sendingLayout, LinearLayout confirmLayout, RelativeLayout layoutThree, LottieAnimationView animationView, HashMap eventProperties) {
      this.$activity = activity;
      this.$messageView = messageView;
      this.$hiFivebotusers = hiFiveBotUsers;
      this.$sendingLayout = sendingLayout;
      this.$confirmLayout = confirmLayout;
      this.$layoutThree = layoutThree;
      this.$animationView = animationView;
      this.$eventProperties = eventProperties;
   }
}
