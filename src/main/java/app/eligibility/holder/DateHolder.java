package app.eligibility.holder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** Row of the eligibility form for a date question. */
public final class DateHolder extends RecyclerView.ViewHolder {
    public DateHolder(View itemView) {
        super(itemView);
    }
}
