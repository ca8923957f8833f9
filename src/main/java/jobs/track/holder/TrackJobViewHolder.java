package jobs.track.holder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import n.q.c.k_2;

/**
 * ViewHolder for a tracked-job item.
 */
public final class TrackJobViewHolder extends RecyclerView.ViewHolder {
    /**
     * The constructor requires a View 'v' and passes it to the parent constructor.
     */
    public TrackJobViewHolder(View v) {
        // Only the item view is kept. TrackJobsAdapter finds every child view by id each time it
        // binds.
        super(v);

        k_2.g(v, "v"); 
    }
}
