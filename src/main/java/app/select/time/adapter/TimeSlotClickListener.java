/*
 * Selects a time slot when its row is clicked. It stores the position and the slot on the adapter
 * and redraws all rows, so the old selection loses its highlight.
 */
package app.select.time.adapter;

import android.view.View;

import com.belmetor.beltalix.data.model.Slot;

import kotlin.jvm.internal.Intrinsics;

public final class TimeSlotClickListener implements View.OnClickListener {

    public final TimeSlotAdapter adapter;
    public final int position;

    public TimeSlotClickListener(TimeSlotAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View it) {
        TimeSlotAdapter adapter = this.adapter;
        int position = this.position;

        Intrinsics.checkNotNullParameter(adapter, "this$0");
        // Clicking the row that is already selected does nothing, so tapping it again does not
        // clear the selection.
        if (adapter.selectedPosition != position) {
            adapter.selectedPosition = position;
            Slot slot = adapter.timeSlots.get(position);
            Intrinsics.checkNotNullExpressionValue(slot, "timeSlots[position]");
            adapter.selectedSlot = slot;
            // A full refresh is used because both the previous row and the new row change style.
            adapter.notifyDataSetChanged();
        }
    }
}
