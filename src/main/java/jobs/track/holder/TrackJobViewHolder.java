package jobs.track.holder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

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

        Intrinsics.checkNotNullParameter(v, "v"); 
    }
}
