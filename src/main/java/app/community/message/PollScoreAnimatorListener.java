/*
 * Animator listener for the poll score Lottie view. When the animation ends or is cancelled, it
 * hides the view; if the pending flag is set, it also clears the flag and calls
 * setScrollState(true, points). Only a normal end goes on to start a ButtonRevealTimer, which
 * plays the held button animation one second later. This listener never removes itself from the
 * view, unlike ScoreLottieAnimatorListener.
 */
package app.community.message;

import android.animation.Animator;
import android.view.View;
import android.view.animation.Animation;

import com.airbnb.lottie.LottieAnimationView;
import com.belmetor.beltalix.R;
import com.belmetor.beltalix.community.communitySentQuiz.CommunityUserMessageActivity;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.BooleanRef;
import kotlin.jvm.internal.Ref.ObjectRef;

public final class PollScoreAnimatorListener implements Animator.AnimatorListener {
   public final CommunityUserMessageActivity activity;
   public final BooleanRef pendingFlag;
   /**
    * Score passed to setScrollState once the animation stops.
    */
   public final int points;
   /**
    * Passed unchanged to ButtonRevealTimer, which reads its element only when the timer finishes.
    */
   public final ObjectRef<Animation> animation;

   public PollScoreAnimatorListener(CommunityUserMessageActivity activity, BooleanRef pendingFlag, int points, ObjectRef<Animation> animation) {
      this.activity = activity;
      this.pendingFlag = pendingFlag;
      this.points = points;
      this.animation = animation;
   }

   @Override
   public void onAnimationCancel(Animator animator) {
      Intrinsics.checkNotNullParameter(animator, "animation");
      ((LottieAnimationView)this.activity.findViewById(R.id.connection_lottie_animation_community_activity_polls_score)).setVisibility(View.GONE);
      // The flag is cleared before setScrollState, so if both cancel and end fire, setScrollState
      // runs only once.
      if (this.pendingFlag.element) {
         this.pendingFlag.element = false;
         this.activity.setScrollState(true, this.points);
      }

   }

   @Override
   public void onAnimationEnd(Animator animator) {
      Intrinsics.checkNotNullParameter(animator, "animation");
      ((LottieAnimationView)this.activity.findViewById(R.id.connection_lottie_animation_community_activity_polls_score)).setVisibility(View.GONE);
      if (this.pendingFlag.element) {
         this.pendingFlag.element = false;
         this.activity.setScrollState(true, this.points);
      }

      (new ButtonRevealTimer(this.activity, this.animation)).start();
   }

   @Override
   public void onAnimationRepeat(Animator animator) {
      Intrinsics.checkNotNullParameter(animator, "p0");
   }

   @Override
   public void onAnimationStart(Animator animator) {
      Intrinsics.checkNotNullParameter(animator, "animation");
   }
}
