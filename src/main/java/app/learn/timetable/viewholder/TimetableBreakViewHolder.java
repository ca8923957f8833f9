/*
 * Wraps a timetable break row view for RecyclerView, with no fields or binding code.
 */
package app.learn.timetable.viewholder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class TimetableBreakViewHolder extends RecyclerView.ViewHolder {
    public TimetableBreakViewHolder(View view) {
        super(view);
    }
}
