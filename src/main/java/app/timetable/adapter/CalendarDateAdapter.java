/*
 * RecyclerView adapter that draws one calendar cell for each entry in the date list. Each bind
 * first resets the date label's background, colour and padding. It then picks one of three looks:
 * an enrolment cell with an icon and "Journey starts", a graduation cell with an icon and
 * "Interview begins", or a plain date that gets a rounded highlight when it is today. Cells use
 * the shared slot view holder only as a container for the inflated item view.
 */
package app.timetable.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belmetor.beltalix.R;
import com.belmetor.beltalix.data.model.CalendarDateModel;

import app.learn.timetable.viewholder.TimetableSlotViewHolder;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class CalendarDateAdapter extends RecyclerView.Adapter<TimetableSlotViewHolder> {
    /**
     * The caller's list is stored as is, so the item count and the binds always read its current
     * contents.
     */
    public final ArrayList<CalendarDateModel> calendarDateList;

    public CalendarDateAdapter(ArrayList<CalendarDateModel> calendarDateList) {
        // A null list fails here, at construction, rather than later during layout.
        Intrinsics.checkNotNullParameter(calendarDateList, "calendarDateList");
        this.calendarDateList = calendarDateList;
    }

    @Override
    public int getItemCount() {
        // With an empty list the RecyclerView binds no cells.
        return this.calendarDateList.size();
    }

    @Override
    public void onBindViewHolder(TimetableSlotViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Object calendarDate = this.calendarDateList.get(position);
        Intrinsics.checkNotNullExpressionValue(calendarDate, "calendarDateList[position]");
        CalendarDateModel calendarDateModel = (CalendarDateModel) calendarDate;
        View view = holder.itemView;
        Intrinsics.checkNotNullExpressionValue(view, "holder.itemView");
        ((TextView) view.findViewById(R.id.text_view_date)).setBackground(null);
        ((TextView) view.findViewById(R.id.text_view_date)).setTextColor(view.getContext().getResources().getColor(R.color.white));
        ((TextView) view.findViewById(R.id.text_view_date)).setPadding(0, 0, 0, 0);
        // The checks run in order, so a date flagged as both enrolment and graduation shows as
        // enrolment. Today's highlight applies only when neither flag is set. Every branch sets
        // the icon visibility, text and text size, so a recycled cell keeps nothing from its
        // previous date.
        if (calendarDateModel.isEnrolmentDate()) {
            ((ImageView) view.findViewById(R.id.image_view)).setVisibility(View.VISIBLE);
            ((TextView) view.findViewById(R.id.text_view_date)).setText("Journey starts");
            ((TextView) view.findViewById(R.id.text_view_date)).setTextSize(10.0f);
            ((ImageView) view.findViewById(R.id.image_view)).setImageDrawable(view.getContext().getResources().getDrawable(R.drawable.ic_enrolment));
        } else if (calendarDateModel.isGraduationDate()) {
            ((ImageView) view.findViewById(R.id.image_view)).setVisibility(View.VISIBLE);
            ((TextView) view.findViewById(R.id.text_view_date)).setText("Interview begins");
            ((TextView) view.findViewById(R.id.text_view_date)).setTextSize(10.0f);
            ((ImageView) view.findViewById(R.id.image_view)).setImageDrawable(view.getContext().getResources().getDrawable(R.drawable.ic_graduate));
        } else {
            // Views are recycled, so today's background, padding and colour replace the reset
            // above. Padding is in pixels and text size in scaled pixels. INVISIBLE keeps the
            // icon's space in the cell.
            if (calendarDateModel.isTodayDate()) {
                ((TextView) view.findViewById(R.id.text_view_date)).setBackground(view.getContext().getResources().getDrawable(R.drawable.round_background_white));
                ((TextView) view.findViewById(R.id.text_view_date)).setPadding(25, 5, 25, 5);
                ((TextView) view.findViewById(R.id.text_view_date)).setTextColor(view.getContext().getResources().getColor(R.color.ink1));
            }
            ((ImageView) view.findViewById(R.id.image_view)).setVisibility(View.INVISIBLE);
            ((TextView) view.findViewById(R.id.text_view_date)).setTextSize(16.0f);
            ((TextView) view.findViewById(R.id.text_view_date)).setText(calendarDateModel.getDate());
        }
    }

    @Override
    public TimetableSlotViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        // The item is inflated without attaching, because the RecyclerView adds the view to the
        // parent itself.
        View view = layoutInflater.inflate(R.layout.recycler_item_calendar_date, parent, false);
        Intrinsics.checkNotNullExpressionValue(view, "layoutInflater.inflate(R\u2026ndar_date, parent, false)");
        // TimetableSlotViewHolder is reused here only to hold itemView; all lookups go through
        // findViewById during binding.
        return new TimetableSlotViewHolder(view);
    }
}
