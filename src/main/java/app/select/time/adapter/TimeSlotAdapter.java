/*
 * Shows a list of time slots and tracks a single selection. Each bind styles the row as selected
 * or unselected by comparing its position with selectedPosition. It also attaches a
 * TimeSlotClickListener, which updates selectedPosition and selectedSlot and then redraws the
 * whole list.
 */
package app.select.time.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.select.time.holder.TimeSlotViewHolder;
import app.view.helpers.ViewHelpersKt;

import com.belmetor.beltalix.R;
import com.belmetor.beltalix.data.model.Slot;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

//Adapter
public final class TimeSlotAdapter extends RecyclerView.Adapter {
    /**
     * Slots in display order; a row's position indexes directly into this list.
     */
    public final ArrayList<Slot> timeSlots;
    /**
     * -1 means nothing is selected, since row positions start at 0.
     */
    public int selectedPosition;
    /**
     * Null until the first click; after that, the slot at selectedPosition.
     */
    public Slot selectedSlot;

    public TimeSlotAdapter(ArrayList<Slot> timeSlots) {
        Intrinsics.checkNotNullParameter(timeSlots, "timeSlots");
        this.timeSlots = timeSlots;
        this.selectedPosition = -1;
    }

    @Override
    public int getItemCount() {
        return this.timeSlots.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TimeSlotViewHolder viewHolder = (TimeSlotViewHolder) holder;
        Intrinsics.checkNotNullParameter(viewHolder, "holder");
        View view = viewHolder.itemView;
        Intrinsics.checkNotNullExpressionValue(view, "holder.itemView");
        // Resources are read from the row's own context.
        Context context = view.getContext();
        ((TextView) view.findViewById(R.id.text_view_time)).setText(this.timeSlots.get(position).getTiming());
        // Every style attribute is set in both branches because rows are recycled; e.g. with the
        // selection at 2, a row that showed slot 2 and is rebound for slot 7 returns to the white
        // background, ink text and outlined circle.
        if (this.selectedPosition == position) {
            ((ConstraintLayout) view.findViewById(R.id.constraint_layout_main)).setBackground(context.getResources().getDrawable(R.drawable.round_background));
            ((TextView) view.findViewById(R.id.text_view_time)).setTextColor(context.getResources().getColor(R.color.white));
            ((ImageView) view.findViewById(R.id.image_view_circle)).setImageDrawable(context.getResources().getDrawable(R.drawable.nested_circle));
        } else {
            ((ConstraintLayout) view.findViewById(R.id.constraint_layout_main)).setBackground(context.getResources().getDrawable(R.drawable.round_background_white));
            ((TextView) view.findViewById(R.id.text_view_time)).setTextColor(context.getResources().getColor(R.color.ink1));
            ((ImageView) view.findViewById(R.id.image_view_circle)).setImageDrawable(context.getResources().getDrawable(R.drawable.circle_black_outline));
        }
        // A new listener on each bind captures the current position.
        view.setOnClickListener(new TimeSlotClickListener(this, position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated without attaching to parent; RecyclerView adds the row itself.
        View inflateCheckedView = ViewHelpersKt.inflateCheckedView(parent, "parent", R.layout.recycler_item_select_time_mock_call, parent, false, "layoutInflater.inflate(R…mock_call, parent, false)");
        return new TimeSlotViewHolder(inflateCheckedView);
    }
}
