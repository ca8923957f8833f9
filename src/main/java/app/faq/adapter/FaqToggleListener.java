/*
 * Toggles one card's answer. When the answer is shown, it plays the adapter's shared slide-up
 * animation and turns the icon back to 0 degrees; otherwise it makes the answer visible, plays a
 * freshly loaded slide-down and turns the icon to 90 degrees.
 */
package app.faq.adapter;

import android.view.View;
import android.view.animation.AnimationUtils;

import app.faq.ui.FaqViewHolder;

import com.belmetor.beltalix.R;

/**
 * FaqToggleListener
 * Expands or collapses the answer of a FAQ card when it is clicked
 */
public final class FaqToggleListener implements View.OnClickListener {

    public final FaqViewHolder holder;
    public final FaqAdapter adapter;

    @Override
    public final void onClick(View it) {
        if (holder.answer.isShown()) {
            holder.answer.startAnimation(adapter.slideUpAnimation);
            holder.playIcon.animate().rotation(0F).start();
            // The shared animation holds one listener, so each collapse replaces the one set by
            // the previous click.
            adapter.slideUpAnimation.setAnimationListener(new FaqAnimationListener(holder));
        } else {
            holder.answer.setVisibility(View.VISIBLE);
            holder.answer.startAnimation(AnimationUtils.loadAnimation(adapter.context, R.anim.slide_down));
            holder.playIcon.animate().rotation(90F).start();
        }
    }

    /**
     * Ctor
     */
    public FaqToggleListener(FaqViewHolder holder, FaqAdapter adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }
}
