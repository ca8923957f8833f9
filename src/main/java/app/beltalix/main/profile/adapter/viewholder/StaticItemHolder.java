/*
 * Wraps a list row view for RecyclerView recycling; nothing is bound or stored beyond it.
 */
package app.beltalix.main.profile.adapter.viewholder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class StaticItemHolder extends RecyclerView.ViewHolder {
    public StaticItemHolder(View itemView) {
        super(itemView);
    }
}
