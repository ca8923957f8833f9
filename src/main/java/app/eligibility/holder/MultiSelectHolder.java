package app.eligibility.holder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** Row of the eligibility form for a multi-select question. */
public final class MultiSelectHolder extends RecyclerView.ViewHolder {
    public MultiSelectHolder(View itemView) {
        super(itemView);
    }
}
