/*
 * Wraps one choice row's view for a RecyclerView, adding no behaviour.
 */
package app.list.holder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class ChoiceViewHolder extends RecyclerView.ViewHolder {
    public ChoiceViewHolder(View itemView) {
        super(itemView);
    }
}
