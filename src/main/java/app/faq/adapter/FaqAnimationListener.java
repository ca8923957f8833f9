package app.faq.adapter;

import android.view.View;
import android.view.animation.Animation;

import app.faq.ui.FaqViewHolder;

import kotlin.jvm.internal.Intrinsics;

/**
 * FaqAnimationListener
 * Hides the answer once the collapse animation has ended
 */
public final class FaqAnimationListener implements Animation.AnimationListener {
    @Override
    public void onAnimationRepeat(Animation animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
    }

    @Override
    public void onAnimationStart(Animation animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
        // With GONE the collapsed answer stops taking space in the card. Start and repeat
        // need no action.
        holder.answer.setVisibility(View.GONE);
    }

    /**
     * Ctor
     */
    public FaqAnimationListener(FaqViewHolder holder) {
        this.holder = holder;
    }

    public final FaqViewHolder holder;
}
