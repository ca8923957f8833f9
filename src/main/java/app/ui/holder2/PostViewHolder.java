/*
 * RecyclerView view holder that only wraps its item view and has no fields of its own.
 */
package app.ui.holder2;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class PostViewHolder extends RecyclerView.ViewHolder {
    public PostViewHolder(View itemView) {
        super(itemView);
    }
}
