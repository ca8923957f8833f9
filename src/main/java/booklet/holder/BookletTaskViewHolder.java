/*
 * Plain RecyclerView holder that only wraps an item view. BookletTaskAdapter looks up image_view
 * through itemView on each bind instead of caching it here.
 */
package booklet.holder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class BookletTaskViewHolder extends RecyclerView.ViewHolder
{
    public BookletTaskViewHolder(
            final View itemView
                                )
    {
        super(itemView);
        Intrinsics.checkNotNullParameter(
                itemView,
                "itemView"
                    );
    }
}
