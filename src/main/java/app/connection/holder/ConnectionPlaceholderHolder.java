package app.connection.holder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import n.q.c.Intrinsics;

/**
 * Placeholder row holder that keeps no child view references beyond itemView.
 */
public final class ConnectionPlaceholderHolder extends RecyclerView.ViewHolder {
    public ConnectionPlaceholderHolder(View view) {
        super(view);
        Intrinsics.g(view, "itemView");
    }
}
