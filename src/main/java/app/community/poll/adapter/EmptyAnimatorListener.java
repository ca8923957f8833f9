/*
 * Implements every Animator.AnimatorListener callback as an empty method, so it can be attached
 * wherever a listener is required but nothing should happen on start, end, cancel or repeat.
 */
package app.community.poll.adapter;

import android.animation.Animator;

public final class EmptyAnimatorListener implements Animator.AnimatorListener {
    @Override // android.animation.Animator.AnimatorListener
    public void onAnimationCancel(Animator animator) {
    }

    @Override // android.animation.Animator.AnimatorListener
    public void onAnimationEnd(Animator animator) {
    }

    @Override // android.animation.Animator.AnimatorListener
    public void onAnimationRepeat(Animator animator) {
    }

    @Override // android.animation.Animator.AnimatorListener
    public void onAnimationStart(Animator animator) {
    }
}
