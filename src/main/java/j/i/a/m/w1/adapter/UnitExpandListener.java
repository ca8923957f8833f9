/*
 * Toggles one unit row between collapsed and expanded, using whether the full description is shown
 * as the state. Collapsing plays slide_up, turns the arrow back to 0 degrees and leaves hiding the
 * views to ExpandAnimationListener. Expanding hides the preview, plays slide_down, shows the
 * description and lessons, and turns the arrow.
 */
package j.i.a.m.w1.adapter;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.belmetor.beltalix.R;

import j.i.a.m.w1.holder.UnitViewHolder;

import kotlin.jvm.internal.Intrinsics;

public final class UnitExpandListener implements View.OnClickListener {
    public final UnitViewHolder holder;
    /**
     * Only its context is used, to load the animations.
     */
    public final UnitAdapter adapter;

    public UnitExpandListener(UnitViewHolder holder, UnitAdapter adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View it) {
        UnitViewHolder unitViewHolder = holder;
        UnitAdapter unitAdapter = adapter;
        Intrinsics.checkNotNullParameter(unitViewHolder, "$holder");
        Intrinsics.checkNotNullParameter(unitAdapter, "this$0");

        // Collapse when the full description is shown, otherwise expand
        if (unitViewHolder.unitDescription.isShown()) {
            // The views stay visible while slide_up runs and are hidden only when it ends, so a
            // tap before then still finds the description shown and starts another collapse.
            Animation animation = AnimationUtils.loadAnimation(unitAdapter.context, R.anim.slide_up);
            unitViewHolder.expandArrow.animate().rotation(0.0f).start();
            animation.setAnimationListener(new ExpandAnimationListener(unitViewHolder));
            unitViewHolder.descriptionSection.startAnimation(animation);
            return;
        }

        // Expanding needs no end callback because the views become visible at once. The arrow
        // turns to 180 degrees.
        unitViewHolder.descriptionPreview.setVisibility(View.GONE);
        unitViewHolder.descriptionSection.startAnimation(AnimationUtils.loadAnimation(unitAdapter.context, R.anim.slide_down));
        unitViewHolder.unitDescription.setVisibility(View.VISIBLE);
        unitViewHolder.pointsRecycler.setVisibility(View.VISIBLE);
        unitViewHolder.expandArrow.animate().rotation(180.0f).start();
    }
}
