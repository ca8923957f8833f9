/*
 * Starts booking from the book button: it copies the slot chosen in the activity's TimeSlotAdapter
 * into selectedSlot, logs a click, then either shows a toast asking for a slot or opens a
 * confirmation bottom sheet. The sheet's buttons get ConfirmSlotClickListener and
 * ConfirmDialogBackListener, both of which depend on this listener having stored the sheet in
 * slotBookConfirmationDialog.
 */
package app.booking.mockcall;

import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.belmetor.beltalix.R;
import com.belmetor.beltalix.data.model.Slot;
import com.belmetor.beltalix.learn.timetable.mockCall.BookMockCallActivity;

import app.view.helpers.ViewHelpersKt;
import app.analytics.DeeplinkNudgeManager;
import app.select.time.adapter.TimeSlotAdapter;

import java.util.HashMap;

public final class BookMyCallClickListener implements View.OnClickListener {
    public final BookMockCallActivity activity;

    public BookMyCallClickListener(BookMockCallActivity bookMockCallActivity) {
        this.activity = bookMockCallActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        BookMockCallActivity activity = this.activity;
        TimeSlotAdapter adapter = activity.slotAdapter;
        // With no adapter yet, the click does nothing at all, not even the event.
        if (adapter != null) {
            // If the adapter holds no selection, this resets selectedSlot to null.
            activity.selectedSlot = adapter.selectedSlot;
            DeeplinkNudgeManager.INSTANCE.trackEvent(activity, "BOOK_MY_CALL_CLICK", new HashMap<>());
            Slot slot = activity.selectedSlot;
            if (slot == null) {
                activity.showToast("Select one time slot to book", 0);
            } else {
                Dialog dialog = new Dialog(activity, R.style.MaterialDialogSheet);
                // Stored before the buttons are wired, because both button listeners dismiss the
                // sheet through this field.
                activity.slotBookConfirmationDialog = dialog;
                // full width, wrapped height
                Window window = dialog.getWindow();
                if (window != null) {
                    window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                }
                dialog.setContentView(R.layout.dialog_book_slot_confirmation);
                TextView question = (TextView) dialog.findViewById(R.id.text_view_question_slot);
                StringBuilder builder = ViewHelpersKt.newBuilderWithString("Are you sure you want to book this slot at ");
                String timing = slot.getTiming();
                // A slot with no timing text is shown with two dashes instead, so the question
                // ends in "--?".
                question.setText(builder.append(timing == null ? "--" : timing).append('?').toString());
                ((TextView) dialog.findViewById(R.id.button_confirm_slot)).setOnClickListener(new ConfirmSlotClickListener(slot, activity));
                ((TextView) dialog.findViewById(R.id.button_back)).setOnClickListener(new ConfirmDialogBackListener(activity));
                // show as a bottom sheet
                Window dialogWindow = dialog.getWindow();
                if (dialogWindow != null) {
                    dialogWindow.setGravity(Gravity.BOTTOM);
                }
                // Neither an outside touch nor back can close the sheet, so it leaves only through
                // its two buttons.
                dialog.setCanceledOnTouchOutside(false);
                dialog.setCancelable(false);
                dialog.show();
            }
        }
    }
}
