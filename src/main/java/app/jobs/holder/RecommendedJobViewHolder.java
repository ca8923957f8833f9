/*
 * Wraps a list item view for a RecyclerView, adding no fields or binding logic of its own.
 */
package app.jobs.holder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class RecommendedJobViewHolder extends RecyclerView.ViewHolder {
    public RecommendedJobViewHolder(View itemView) {
        super(itemView);
    }
}
