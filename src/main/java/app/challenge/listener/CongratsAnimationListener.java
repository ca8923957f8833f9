/*
 * Finishes the congratulations effect on the live challenge screen: when the animation ends, the
 * congrats and trophy Lottie views are removed from the layout (GONE) and the crown icon is shown.
 */
package app.challenge.listener;

import android.animation.Animator;
import android.view.View;
import android.widget.ImageView;

import com.airbnb.lottie.LottieAnimationView;
import com.belmetor.beltalix.R;
import com.belmetor.beltalix.challenges.LiveChallengesActivity;

public final class CongratsAnimationListener implements Animator.AnimatorListener {

  public final LiveChallengesActivity activity;

  public CongratsAnimationListener(LiveChallengesActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onAnimationEnd(Animator animation) {
    ((LottieAnimationView) activity.findViewById(R.id.live_congrats_live_challenge_lottie))
        .setVisibility(View.GONE);
    ((LottieAnimationView) activity.findViewById(R.id.live_trophy_live_challenge_lottie))
        .setVisibility(View.GONE);
    ((ImageView) activity.findViewById(R.id.crown_icon)).setVisibility(View.VISIBLE);
  }

  /**
   * Cancel, repeat and start need no action; only the end swaps the views.
   */
  @Override
  public void onAnimationCancel(Animator animation) {}

  @Override
  public void onAnimationRepeat(Animator animation) {}

  @Override
  public void onAnimationStart(Animator animation) {}
}
