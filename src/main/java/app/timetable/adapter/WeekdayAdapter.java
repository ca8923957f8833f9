/*
 * Shows weekday names from a list of strings, one per row, using the week day layout and
 * TimetableFooterViewHolder.
 */
package app.timetable.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belmetor.beltalix.R;

import java.util.ArrayList;

import app.learn.timetable.viewholder.TimetableFooterViewHolder;

public final class WeekdayAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final ArrayList<String> weekdays;

    public WeekdayAdapter(ArrayList<String> weekdays) {
        this.weekdays = weekdays;
    }

    @Override
    public int getItemCount() {
        // Fixed at seven rows, whatever the list's size. The list must hold at least seven
        // entries, or binding a position at or past its size throws IndexOutOfBoundsException.
        return 7;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever creates this holder type.
        TimetableFooterViewHolder viewHolder = (TimetableFooterViewHolder) holder;
        View parentView = viewHolder.itemView;

        ((TextView) parentView.findViewById(R.id.text_view_weekday)).setText(weekdays.get(position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        View view = layoutInflater.inflate(R.layout.recycler_item_week_day, parent, false);
        return new TimetableFooterViewHolder(view);
    }
}
