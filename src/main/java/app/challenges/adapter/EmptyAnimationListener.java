/*
 * Animation listener with empty start, repeat and end callbacks, usable wherever a listener is
 * required but no reaction is wanted.
 */
package app.challenges.adapter;

import android.view.animation.Animation;

public final class EmptyAnimationListener implements Animation.AnimationListener {
    @Override
    public void onAnimationEnd(Animation animation) {
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }
}
