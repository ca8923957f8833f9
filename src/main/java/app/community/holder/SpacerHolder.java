/*
 * Passes a row view to RecyclerView.ViewHolder and stores no child views.
 */
package app.community.holder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class SpacerHolder extends RecyclerView.ViewHolder {

    public SpacerHolder(View itemView) {
        super(itemView);
    }
}
