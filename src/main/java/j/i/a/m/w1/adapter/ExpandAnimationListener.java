/*
 * Completes the collapse of a unit row. The listener is attached to the slide_up animation that
 * UnitExpandListener starts, and only its end callback changes any views, so the full description
 * and lesson list stay visible while the animation plays.
 */
package j.i.a.m.w1.adapter;

import android.view.View;
import android.view.animation.Animation;

import j.i.a.m.w1.holder.UnitViewHolder;

import kotlin.jvm.internal.Intrinsics;

public final class ExpandAnimationListener implements Animation.AnimationListener {
    /**
     * Row whose views are switched when the collapse animation ends.
     */
    public final UnitViewHolder holder;

    public ExpandAnimationListener(UnitViewHolder unitViewHolder) {
        this.holder = unitViewHolder;
    }

    public void onAnimationStart(Animation animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
    }

    public void onAnimationRepeat(Animation animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
    }

    // Once collapsed, only the description preview stays visible
    public void onAnimationEnd(Animation animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
        this.holder.unitDescription.setVisibility(View.GONE);
        this.holder.pointsRecycler.setVisibility(View.GONE);
        this.holder.descriptionPreview.setVisibility(View.VISIBLE);
    }
}
