/*
 * Wraps a list item view for a RecyclerView, adding no fields or binding logic of its own.
 */
package app.jobs.holder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class SavedJobViewHolder extends RecyclerView.ViewHolder {
    public SavedJobViewHolder(View itemView) {
        super(itemView);
    }
}
