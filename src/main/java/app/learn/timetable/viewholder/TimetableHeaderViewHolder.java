/*
 * Wraps the timetable header view for RecyclerView, with no fields or binding code of its own.
 */
package app.learn.timetable.viewholder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class TimetableHeaderViewHolder extends RecyclerView.ViewHolder {
    public TimetableHeaderViewHolder(View view) {
        super(view);
    }
}
