/*
 * Keeps a BottomNavController's flags in step with its slide-down animation. From the start the
 * nav counts as hidden and the animation lock is set; isAnimating stays true only until the
 * animation ends.
 */
package app.analytics;

import android.util.Log;
import android.view.animation.Animation;

import kotlin.jvm.internal.Intrinsics;

public final class SlideDownListener implements Animation.AnimationListener {
    public final BottomNavController controller;

    public SlideDownListener(BottomNavController bottomNavController) {
        this.controller = bottomNavController;
    }

    @Override // android.view.animation.Animation.AnimationListener
    public void onAnimationEnd(Animation animation) {
        this.controller.isAnimating = false;
        this.controller.isNavVisible = false;
        BottomNavController bottomNavController = this.controller;
        // The lock stays set after the slide down; only the slide-up listener clears it.
        bottomNavController.isAnimationLocked = true;
        Log.d("ANIMATION_SLIDE_DOWN", "END");
    }

    @Override // android.view.animation.Animation.AnimationListener
    public void onAnimationRepeat(Animation animation) {
        // Repeats change nothing; the parameter is only null-checked.
        Intrinsics.checkNotNullParameter(animation, "animation");
    }

    @Override // android.view.animation.Animation.AnimationListener
    public void onAnimationStart(Animation animation) {
        this.controller.isAnimating = true;
        this.controller.isNavVisible = false;
        this.controller.isAnimationLocked = true;
        Log.d("ANIMATION_SLIDE_DOWN", "Start");
    }
}
