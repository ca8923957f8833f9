/*
 * Holds the view animation helpers. expand() grows a view's width to its measured width through
 * ExpandAnimation. viewGoneAnimator and viewVisibleAnimator fade a view's alpha over 500 ms, using
 * listeners that set GONE after a fade-out or VISIBLE when a fade-in starts. Each nested listener
 * holds the view it changes.
 */
package app.analytics;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;

public class ViewAnimations {
    public final void expand(View view, long duration) {
        // The view reports its natural size unconstrained by its parent.
        view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        int measuredHeight = view.getMeasuredHeight();
        int measuredWidth = view.getMeasuredWidth();
        // The width starts at 1 pixel so the view is nearly collapsed before the first frame, and
        // ExpandAnimation then sets it on every frame.
        view.getLayoutParams().width = 1;
        Animation expandAnimation = new ExpandAnimation(view, measuredHeight, measuredWidth);
        expandAnimation.setDuration(duration);
        view.startAnimation(expandAnimation);
    }

    public final void viewGoneAnimator(View view) {
        view.animate().alpha(0.0f).setDuration(500).setListener(new ViewGoneListener(view));
    }

    public final void viewVisibleAnimator(View view) {
        view.animate().alpha(1.0f).setDuration(500).setListener(new ViewVisibleListener(view));
    }

    /**
     * Grows the view's width from zero to its measured width, then switches to wrap_content.
     */
    public static final class ExpandAnimation extends Animation {
        public final View view;
        public final int height;
        public final int width;

        public ExpandAnimation(View view, int height, int width) {
            this.view = view;
            this.height = height;
            this.width = width;
        }

        @Override
        public void applyTransformation(float f, Transformation transformation) {
            this.view.getLayoutParams().height = this.height;
            // With a measured width of 200, f = 0.5 gives 100 px. At f = 1.0 the width becomes -2
            // (WRAP_CONTENT), so the view can resize freely afterwards. The height stays at the
            // measured height throughout.
            this.view.getLayoutParams().width = f == 1.0f ? -2 : (int) (((float) this.width) * f);
            this.view.requestLayout();
        }

        @Override
        public boolean willChangeBounds() {
            // Tells the framework that the view's bounds change on every frame.
            return true;
        }
    }

    public static final class ViewGoneListener extends AnimatorListenerAdapter {
        public final View view;

        public ViewGoneListener(View view) {
            this.view = view;
        }

        @Override
        public void onAnimationEnd(Animator animator) {
            this.view.setVisibility(View.GONE);
        }
    }

    public static final class ViewVisibleListener extends AnimatorListenerAdapter {
        public final View view;

        public ViewVisibleListener(View view) {
            this.view = view;
        }

        @Override
        public void onAnimationStart(Animator animator) {
            // Set when the fade starts, so the view is visible while its alpha rises to 1.
            this.view.setVisibility(View.VISIBLE);
        }
    }
}
