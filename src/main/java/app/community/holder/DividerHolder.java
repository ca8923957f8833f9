/*
 * Holds a row view for RecyclerView without finding or storing any child views.
 */
package app.community.holder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class DividerHolder extends RecyclerView.ViewHolder {

    public DividerHolder(View itemView) {
        super(itemView);
    }
}
