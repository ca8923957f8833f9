/*
 * Holds one connection request row. ConnectionRequestAdapter creates it and, in onBindViewHolder,
 * finds every child view itself through itemView, so the holder caches nothing.
 */
package app.connection.holder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class ConnectionRequestHolder extends RecyclerView.ViewHolder {
    public ConnectionRequestHolder(View view) {
        super(view);
        Intrinsics.checkNotNullParameter(view, "itemView");
    }
}
