/*
 * Holds one applied-job row view for the adapter; it adds no fields and only rejects a null
 * itemView after calling super.
 */
package jobs.track.holder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

/**
 * ViewHolder for an applied-job item.
 */
public final class AppliedJobViewHolder extends RecyclerView.ViewHolder {
    
    public AppliedJobViewHolder(View itemView) {
        super(itemView);
        
        Intrinsics.checkNotNullParameter(itemView, "itemView"); 
    }
}
