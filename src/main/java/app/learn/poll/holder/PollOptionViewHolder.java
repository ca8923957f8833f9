/*
 * Plain RecyclerView holder that only wraps the inflated row view and keeps no view references.
 */
package app.learn.poll.holder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class PollOptionViewHolder extends RecyclerView.ViewHolder {
   public PollOptionViewHolder(View itemView) {
      super(itemView);
   }
}
