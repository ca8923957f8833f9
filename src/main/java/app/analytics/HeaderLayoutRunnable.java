package app.analytics;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

/**
 * Run once the header is laid out: builds the slide-up (hide) and slide-down (show) animations from
 * its height. The header starts shown, so only hiding is allowed until it has slid up.
 */
public final class HeaderLayoutRunnable implements Runnable {
    public final HomeHeaderController controller;

    public HeaderLayoutRunnable(HomeHeaderController controller) {
        this.controller = controller;
    }

    @Override
    public final void run() {
        View root = controller.rootView;
        int height = root == null ? 0 : root.getHeight();
        controller.upAnimation = slide(0, -height, true);
        controller.downAnimation = slide(-height, 0, false);
        controller.downBlocked = true;
        controller.upBlocked = false;
    }

    private Animation slide(float fromY, float toY, boolean up) {
        TranslateAnimation animation = new TranslateAnimation(0, 0, fromY, toY);
        animation.setDuration(500);
        animation.setFillAfter(true);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override public void onAnimationStart(Animation a) {}
            @Override public void onAnimationRepeat(Animation a) {}
            @Override public void onAnimationEnd(Animation a) {
                controller.upBlocked = up;
                controller.downBlocked = !up;
            }
        });
        return animation;
    }
}
