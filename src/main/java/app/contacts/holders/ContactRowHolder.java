/*
 * Wraps a single RecyclerView item view with no extra fields or binding logic, and null-checks the
 * view after passing it to the RecyclerView.ViewHolder constructor.
 */
package app.contacts.holders;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class ContactRowHolder extends RecyclerView.ViewHolder {
    public ContactRowHolder(View view) {
        super(view);
        Intrinsics.checkNotNullParameter(view, "itemView");
    }
}
