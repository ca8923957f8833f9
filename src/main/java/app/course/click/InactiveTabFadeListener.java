/*
 * When its animation ends, this listener removes a text view from the layout and resets a label to
 * the default typeface and a fixed color. The color is parsed from a string literal, so, unlike
 * the active-tab listener, it needs no Context.
 */
package app.course.click;

import android.graphics.Color;
import android.graphics.Typeface;
import android.view.View;
import android.view.animation.Animation;
import android.widget.TextView;

public final class InactiveTabFadeListener implements Animation.AnimationListener {
    public final TextView hiddenView;
    public final TextView labelView;

    public InactiveTabFadeListener(TextView hiddenView, TextView labelView) {
        this.hiddenView = hiddenView;
        this.labelView = labelView;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // The label returns to normal weight.
        this.hiddenView.setVisibility(View.GONE);
        this.labelView.setTypeface(Typeface.DEFAULT);
        // Color.parseColor reads the literal on every call and throws IllegalArgumentException if
        // the string is malformed.
        this.labelView.setTextColor(Color.parseColor("#666666"));
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
