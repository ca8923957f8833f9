/*
 * Holds one RecyclerView item view and nothing else, and checks that view for null after passing
 * it to the RecyclerView.ViewHolder constructor.
 */
package app.contacts.holders;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class InviteHeaderHolder extends RecyclerView.ViewHolder {
    public InviteHeaderHolder(View view) {
        super(view);
        Intrinsics.checkNotNullParameter(view, "itemView");
    }
}
