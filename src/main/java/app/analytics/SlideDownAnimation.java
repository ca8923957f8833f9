/*
 * Animates a BottomNavController's bottom navigation view by giving it fresh layout params on
 * every frame, shrinking its bottom margin from offset to zero.
 */
package app.analytics;

import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.RelativeLayout;

public final class SlideDownAnimation extends Animation {
    public final BottomNavController controller;

    public final int offset;

    public SlideDownAnimation(BottomNavController bottomNavController, int offset) {
        super();
        this.controller = bottomNavController;
        this.offset = offset;
    }

    @Override // android.view.animation.Animation
    public void applyTransformation(float f, Transformation transformation) {
        // New params every frame, with full width and height lastNavState; any other
        // layout rules are dropped.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, this.controller.lastNavState);
        float distance = this.offset;
        // The margin is offset times (1 - f), truncated: with offset 200, f = 0 gives 200, f = 0.5
        // gives 100 and f = 1 gives 0.
        layoutParams.setMargins(0, 0, 0, (int) (distance - (f * distance)));
        this.controller.bottomNavView.setLayoutParams(layoutParams);
    }
}
