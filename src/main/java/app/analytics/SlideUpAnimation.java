/*
 * Animates a BottomNavController's bottom navigation view by giving it fresh layout params on
 * every frame, growing its bottom margin from zero to offset.
 */
package app.analytics;

import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.RelativeLayout;

public final class SlideUpAnimation extends Animation {
    public final BottomNavController controller;

    public final int offset;

    public SlideUpAnimation(BottomNavController bottomNavController, int offset) {
        super();
        this.controller = bottomNavController;
        this.offset = offset;
    }

    @Override // android.view.animation.Animation
    public void applyTransformation(float f, Transformation transformation) {
        // New params every frame, with full width and height lastNavState; any other
        // layout rules are dropped.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, this.controller.lastNavState);
        // The margin is f times offset, truncated: with offset 200, f = 0.25 gives 50 and f = 1
        // gives 200.
        layoutParams.setMargins(0, 0, 0, (int) (f * this.offset));
        this.controller.bottomNavView.setLayoutParams(layoutParams);
    }
}
