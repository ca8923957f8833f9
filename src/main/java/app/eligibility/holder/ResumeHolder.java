package app.eligibility.holder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** Row of the eligibility form for a resume upload question. */
public final class ResumeHolder extends RecyclerView.ViewHolder {
    public ResumeHolder(View itemView) {
        super(itemView);
    }
}
