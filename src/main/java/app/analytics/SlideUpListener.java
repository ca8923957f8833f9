/*
 * Keeps a BottomNavController's flags in step with its slide-up animation. From the start the nav
 * counts as visible and the animation lock is cleared; isAnimating stays true only until the
 * animation ends.
 */
package app.analytics;

import android.util.Log;
import android.view.animation.Animation;

import kotlin.jvm.internal.Intrinsics;

public final class SlideUpListener implements Animation.AnimationListener {
    public final BottomNavController controller;

    public SlideUpListener(BottomNavController bottomNavController) {
        this.controller = bottomNavController;
    }

    @Override // android.view.animation.Animation.AnimationListener
    public void onAnimationEnd(Animation animation) {
        this.controller.isAnimating = false;
        BottomNavController bottomNavController = this.controller;
        bottomNavController.isNavVisible = true;
        // Clears the lock that the slide-down listener leaves set.
        bottomNavController.isAnimationLocked = false;
        Log.d("ANIMATION_SLIDE_UP", "END");
    }

    @Override // android.view.animation.Animation.AnimationListener
    public void onAnimationRepeat(Animation animation) {
        // Repeats change nothing; the parameter is only null-checked.
        Intrinsics.checkNotNullParameter(animation, "animation");
    }

    @Override // android.view.animation.Animation.AnimationListener
    public void onAnimationStart(Animation animation) {
        this.controller.isAnimating = true;
        BottomNavController bottomNavController = this.controller;
        bottomNavController.isNavVisible = true;
        bottomNavController.isAnimationLocked = false;
        Log.d("ANIMATION_SLIDE_UP", "Start");
    }
}
