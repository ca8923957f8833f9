package app.eligibility.holder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** Row of the eligibility form for a free-text question. */
public final class TextInputHolder extends RecyclerView.ViewHolder {
    public TextInputHolder(View itemView) {
        super(itemView);
    }
}
