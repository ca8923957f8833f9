package app.main.core.profile.scorecard.holder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** Holder of a weekly module bar of the scorecards; the adapter binds through itemView. */
public final class BarGraphViewHolder extends RecyclerView.ViewHolder {
    public BarGraphViewHolder(View itemView) {
        super(itemView);
    }
}
