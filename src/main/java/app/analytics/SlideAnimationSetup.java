/*
 * Builds the bottom navigation bar's show and hide animations once its height is known. It reads
 * the nav view's height, stores it as lastNavState, and creates a slide-up and a slide-down
 * animation from the negated height. It then attaches their listeners and gives each a 500 ms
 * duration. It has to run after layout, since getHeight returns 0 before the view is measured.
 */
package app.analytics;

import android.view.animation.Animation;

import kotlin.jvm.internal.Intrinsics;

public final /* synthetic */ class SlideAnimationSetup implements Runnable {
    public final /* synthetic */ BottomNavController f$0;

    public /* synthetic */ SlideAnimationSetup(BottomNavController bottomNavController) {
        this.f$0 = bottomNavController;
    }

    public final void run() {
        BottomNavController bottomNavController = this.f$0;
        Intrinsics.checkNotNullParameter(bottomNavController, "this$0");
        int height = bottomNavController.bottomNavView.getHeight();
        bottomNavController.lastNavState = height;
        // Both animations receive the same negative offset, e.g. a 168 px bar gives -168.
        int i = -height;
        bottomNavController.showAnimation = new SlideUpAnimation(bottomNavController, i);
        Animation animation = bottomNavController.showAnimation;
        if (animation != null) {
            animation.setAnimationListener(new SlideUpListener(bottomNavController));
        }
        Animation animation2 = bottomNavController.showAnimation;
        if (animation2 != null) {
            animation2.setDuration(500);
        }
        // The hide animation replaces any earlier instance in the field, so running this again
        // rebuilds both animations from the current height.
        bottomNavController.hideAnimation = new SlideDownAnimation(bottomNavController, i);
        Animation animation3 = bottomNavController.hideAnimation;
        if (animation3 != null) {
            animation3.setAnimationListener(new SlideDownListener(bottomNavController));
        }
        Animation animation4 = bottomNavController.hideAnimation;
        if (animation4 != null) {
            animation4.setDuration(500);
        }
    }
}
