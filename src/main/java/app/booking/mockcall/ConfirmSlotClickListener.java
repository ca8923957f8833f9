/*
 * Books the confirmed slot: it builds a SelectTimeSlotRequest from the slot plus the activity's
 * user, date and call type, passes it to the presenter's bookSlot, closes the confirmation sheet
 * and shows the activity's loading dialog with a booking message.
 */
package app.booking.mockcall;

import android.app.ProgressDialog;
import android.view.View;

import com.belmetor.beltalix.data.model.SelectTimeSlotRequest;
import com.belmetor.beltalix.data.model.Slot;
import com.belmetor.beltalix.learn.timetable.mockCall.BookMockCallActivity;

import app.analytics.DeeplinkNudgeManager;

import java.util.HashMap;

public final class ConfirmSlotClickListener implements View.OnClickListener {
    /**
     * Captured when the sheet is built, so the request uses this slot even if the adapter's
     * selection changes afterwards.
     */
    public final Slot slot;
    public final BookMockCallActivity activity;

    public ConfirmSlotClickListener(Slot slot, BookMockCallActivity bookMockCallActivity) {
        this.slot = slot;
        this.activity = bookMockCallActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Slot slot = this.slot;
        BookMockCallActivity activity = this.activity;
        String start;
        // userId must be a decimal integer string, as parseInt throws NumberFormatException
        // otherwise; a null slot start is sent as an empty string.
        SelectTimeSlotRequest request = new SelectTimeSlotRequest(slot.getTrainers(), Integer.parseInt(activity.userId),
                activity.selectedDate, activity.callType, (start = slot.getStart()) == null ? "" : start);
        activity.getPresenter().bookSlot(request);
        activity.slotBookConfirmationDialog.dismiss();
        ProgressDialog loadingBar = activity.loadingBar;
        loadingBar.setTitle("Booking slot..");
        loadingBar.setMessage("Please wait, while we book your slot for personal training.");
        loadingBar.show();
        loadingBar.setCanceledOnTouchOutside(false);
        DeeplinkNudgeManager.INSTANCE.trackEvent(activity, "MOCK_CALL_CONFIRM_SLOT_CLICK", new HashMap<>());
    }
}
