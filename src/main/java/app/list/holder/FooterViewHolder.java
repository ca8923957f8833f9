/*
 * Wraps the footer row's view for a RecyclerView, adding no behaviour.
 */
package app.list.holder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class FooterViewHolder extends RecyclerView.ViewHolder {
    public FooterViewHolder(View itemView) {
        super(itemView);
    }
}
