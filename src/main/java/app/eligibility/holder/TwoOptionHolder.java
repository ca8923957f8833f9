package app.eligibility.holder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** Row of the eligibility form for a question with exactly two options. */
public final class TwoOptionHolder extends RecyclerView.ViewHolder {
    public TwoOptionHolder(View itemView) {
        super(itemView);
    }
}
