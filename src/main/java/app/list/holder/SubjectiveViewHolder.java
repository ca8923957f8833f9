/*
 * Wraps one subjective row's view for a RecyclerView, adding no behaviour.
 */
package app.list.holder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class SubjectiveViewHolder extends RecyclerView.ViewHolder {
    public SubjectiveViewHolder(View itemView) {
        super(itemView);
    }
}
