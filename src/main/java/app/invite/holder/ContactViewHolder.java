/*
 * Plain view holder for a contact row; the adapter looks up child views by id on each bind.
 */
package app.invite.holder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class ContactViewHolder extends RecyclerView.ViewHolder {
    public ContactViewHolder(View itemView) {
        super(itemView);
    }
}
