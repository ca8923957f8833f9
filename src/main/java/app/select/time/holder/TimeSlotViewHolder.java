/*
 * Holder for a time slot row; it keeps only the root view, and the adapter looks up the children
 * on each bind.
 */
package app.select.time.holder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

//View Holder
public final class TimeSlotViewHolder extends RecyclerView.ViewHolder {
    /**
     * Throws if the view is null, after super has already run.
     */
    public TimeSlotViewHolder(View view) {
        super(view);
        Intrinsics.checkNotNullParameter(view, "itemView");
    }
}
