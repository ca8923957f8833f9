package app.eligibility.holder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** Row of the eligibility form for a question answered from a drop-down list. */
public final class SpinnerHolder extends RecyclerView.ViewHolder {
    public SpinnerHolder(View itemView) {
        super(itemView);
    }
}
