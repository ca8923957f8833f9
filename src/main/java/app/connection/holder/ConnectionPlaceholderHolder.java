/*
 * Holds a RecyclerView row view and adds no fields or bindings of its own, so any lookups of child
 * views fall to the adapter that uses it.
 */
package app.connection.holder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class ConnectionPlaceholderHolder extends RecyclerView.ViewHolder {
    public ConnectionPlaceholderHolder(View view) {
        super(view);
        Intrinsics.checkNotNullParameter(view, "itemView");
    }
}
