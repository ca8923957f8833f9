/*
 * Wraps a row view for RecyclerView as it is, looking up no children and keeping only itemView.
 */
package app.community.holder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class PlaceholderHolder extends RecyclerView.ViewHolder {

    public PlaceholderHolder(View itemView) {
        super(itemView);
    }

}
