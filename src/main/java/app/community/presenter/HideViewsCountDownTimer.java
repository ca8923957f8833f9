/*
 * One-shot timer that hides a layout and a Lottie animation view when it finishes, about 1.2
 * seconds after start(). Only onFinish does any work, and either view may be null, in which case
 * it is skipped.
 */
package app.community.presenter;

import android.os.CountDownTimer;
import android.view.View;
import android.widget.RelativeLayout;

import com.airbnb.lottie.LottieAnimationView;

public final class HideViewsCountDownTimer extends CountDownTimer {
    public final RelativeLayout layout;
    public final LottieAnimationView animationView;

    public HideViewsCountDownTimer(RelativeLayout layout, LottieAnimationView animationView) {
        // The total is 1200 ms with a 1000 ms interval, so at most one tick can come before
        // onFinish.
        super(1200L, 1000L);
        this.layout = layout;
        this.animationView = animationView;
    }

    @Override
    public void onTick(long p0) {

    }

    @Override
    public void onFinish() {
        if (layout != null) {
            layout.setVisibility(View.GONE);
        }
        if (animationView != null) {
            animationView.setVisibility(View.GONE);
        }
    }
}
