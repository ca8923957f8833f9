/*
 * Wraps the timetable footer view for RecyclerView, with no fields or binding code of its own.
 */
package app.learn.timetable.viewholder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class TimetableFooterViewHolder extends RecyclerView.ViewHolder {
    public TimetableFooterViewHolder(View view) {
        super(view);
    }
}
