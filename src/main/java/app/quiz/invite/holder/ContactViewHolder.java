/*
 * Bare holder for a contact row; ContactAdapter looks up child views through itemView on every
 * bind.
 */
package app.quiz.invite.holder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class ContactViewHolder extends RecyclerView.ViewHolder {

    public ContactViewHolder(View view) {
        super(view);
        Intrinsics.checkNotNullParameter(view, "itemView");
    }
}
