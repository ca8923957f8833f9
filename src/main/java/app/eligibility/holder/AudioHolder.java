package app.eligibility.holder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** Row of the eligibility form for an audio question: record, play back, delete and upload. */
public final class AudioHolder extends RecyclerView.ViewHolder {
    public AudioHolder(View itemView) {
        super(itemView);
    }
}
