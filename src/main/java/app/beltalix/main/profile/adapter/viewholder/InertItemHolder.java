/*
 * Wraps a row view so RecyclerView can reuse it; there is no other logic here.
 */
package app.beltalix.main.profile.adapter.viewholder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class InertItemHolder extends RecyclerView.ViewHolder {
    public InertItemHolder(View itemView) {
        super(itemView);
    }
}
