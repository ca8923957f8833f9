/*
 * Wraps a step-list row view without caching any child views; the only check is that the view is
 * non-null.
 */
package app.learn.step.holder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class StepViewHolder extends RecyclerView.ViewHolder {
    public StepViewHolder(View view) {
        super(view);
        Intrinsics.checkNotNullParameter(view, "itemView");
    }
}
