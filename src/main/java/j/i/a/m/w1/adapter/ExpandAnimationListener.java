package j.i.a.m.w1.adapter;

import android.view.animation.Animation;

import j.i.a.m.w1.holder.UnitViewHolder;

import n.q.c.k_2;

/**
 * Completes a collapse once the slide-up animation ends, acting on the holder it was built with.
 */
public final class ExpandAnimationListener implements Animation.AnimationListener {
    public final UnitViewHolder holder;

    public ExpandAnimationListener(UnitViewHolder unitViewHolder) {
        this.holder = unitViewHolder;
    }

    public void onAnimationStart(Animation animation) {
        k_2.g(animation, "animation");
    }

    public void onAnimationRepeat(Animation animation) {
        k_2.g(animation, "animation");
    }

    // Once collapsed, only the description preview stays visible
    public void onAnimationEnd(Animation animation) {
        k_2.g(animation, "animation");
        // This is the reverse of the expand branch in UnitExpandListener. Description and points
        // become GONE and the preview becomes VISIBLE.
        this.holder.unitDescription.setVisibility(8);
        this.holder.pointsRecycler.setVisibility(8);
        this.holder.descriptionPreview.setVisibility(0);
    }
}
