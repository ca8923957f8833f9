/*
 * A one-shot countdown that plays a held Animation on the activity's poll-point button layout one
 * second after start(). PollScoreAnimatorListener starts one when its score animation ends.
 */
package app.community.message;

import android.os.CountDownTimer;
import android.view.animation.Animation;
import android.widget.RelativeLayout;

import com.belmetor.beltalix.R;
import com.belmetor.beltalix.community.communitySentQuiz.CommunityUserMessageActivity;

import kotlin.jvm.internal.Ref.ObjectRef;

// Delays the button animation until after the score animation ends.
public final class ButtonRevealTimer extends CountDownTimer {
   public final CommunityUserMessageActivity activity;
   public final ObjectRef<Animation> animation;

   public ButtonRevealTimer(CommunityUserMessageActivity activity, ObjectRef<Animation> animation) {
      // Total time and tick interval are both 1000 ms; all the work happens in onFinish, and
      // onTick is left empty.
      super(1000L, 1000L);
      this.activity = activity;
      this.animation = animation;
   }

   @Override
   public void onTick(long millisUntilFinished) {}

   /**
    * Reads animation.element now, not at construction, so the holder of the ObjectRef can set or
    * replace the Animation until the second has passed.
    */
   @Override
   public void onFinish() {
      ((RelativeLayout)this.activity.findViewById(R.id.connection_poll_point_layout_btn)).startAnimation(this.animation.element);
   }
}
