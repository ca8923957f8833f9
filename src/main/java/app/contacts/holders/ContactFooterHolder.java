/*
 * Holds one RecyclerView item view with no state of its own, and checks the view for null after
 * handing it to the RecyclerView.ViewHolder constructor.
 */
package app.contacts.holders;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class ContactFooterHolder extends RecyclerView.ViewHolder {
    public ContactFooterHolder(View view) {
        super(view);
        Intrinsics.checkNotNullParameter(view, "itemView");
    }
}
