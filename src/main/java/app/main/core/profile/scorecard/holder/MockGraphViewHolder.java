package app.main.core.profile.scorecard.holder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** Holder of a weekly score graph of the scorecards; the adapter binds through itemView. */
public final class MockGraphViewHolder extends RecyclerView.ViewHolder {
    public MockGraphViewHolder(View itemView) {
        super(itemView);
    }
}
