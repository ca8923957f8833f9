/*
 * Ends the poll's high-five reveal 1.2 seconds after start(). It hides the overlay, animation,
 * progress and result views, shows the summary view, and passes the high-fiver's username to the
 * presenter. It then starts HiFiveDismissTimer, so the high-five dialog closes about 2.5 seconds
 * later, roughly 3.7 seconds after this timer began.
 */
package app.community.presenter;

import android.os.CountDownTimer;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.belmetor.beltalix.community.CommunityMultiplePollActivity;
import com.belmetor.beltalix.data.model.HiFive;

public final class PollRevealTimer extends CountDownTimer {
  public PollRevealTimer(
      RelativeLayout overlayLayout,
      LottieAnimationView hiFiveAnimation,
      RelativeLayout progressLayout,
      ConstraintLayout resultLayout,
      ConstraintLayout summaryLayout,
      CommunityMultiplePollActivity pollActivity,
      HiFive hiFive) {
    // The 1200 ms run is shorter than two 1000 ms intervals, so onTick adds nothing and only
    // onFinish matters.
    super(1200L, 1000L);
    this.overlayLayout = overlayLayout;
    this.hiFiveAnimation = hiFiveAnimation;
    this.progressLayout = progressLayout;
    this.resultLayout = resultLayout;
    this.summaryLayout = summaryLayout;
    this.pollActivity = pollActivity;
    this.hiFive = hiFive;
  }

  public final RelativeLayout overlayLayout;

  public final LottieAnimationView hiFiveAnimation;

  public final RelativeLayout progressLayout;

  public final ConstraintLayout resultLayout;

  public final ConstraintLayout summaryLayout;

  public final CommunityMultiplePollActivity pollActivity;

  public final HiFive hiFive;

  @Override
  public void onFinish() {
    // Each view may be null, for example when a layout lacks it; missing views are skipped, and
    // the rest of the swap still happens.
    if (overlayLayout != null) {
      overlayLayout.setVisibility(View.GONE);
    }
    if (hiFiveAnimation != null) {
      hiFiveAnimation.setVisibility(View.GONE);
    }
    if (progressLayout != null) {
      progressLayout.setVisibility(View.GONE);
    }
    if (resultLayout != null) {
      resultLayout.setVisibility(View.GONE);
    }
    if (summaryLayout != null) {
      summaryLayout.setVisibility(View.VISIBLE);
    }
    // Unlike the views, hiFive and pollActivity are dereferenced without checks, so both must be
    // non-null.
    pollActivity.getPresenter().onDescriptionChanged(hiFive.getUsername());
    new HiFiveDismissTimer(pollActivity).start();
  }

  @Override
  public void onTick(long millisUntilFinished) {
  }
}
