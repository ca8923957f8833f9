/*
 * Holds one list row view for RecyclerView; it has no fields and does no binding.
 */
package app.beltalix.main.profile.adapter.viewholder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class FixedItemHolder extends RecyclerView.ViewHolder {
    public FixedItemHolder(View itemView) {
        super(itemView);
    }
}
