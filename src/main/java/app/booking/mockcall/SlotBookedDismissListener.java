/*
 * Closes the booked-slot dialog: each click logs a MOCK_CALL_SLOT_BOOKED event, dismisses the
 * activity's slotBookDialog and then calls returnToMockCall.
 */
package app.booking.mockcall;

import android.view.View;

import com.belmetor.beltalix.learn.timetable.mockCall.BookMockCallActivity;

import app.analytics.DeeplinkNudgeManager;

import java.util.HashMap;

public final class SlotBookedDismissListener implements View.OnClickListener {
    public final BookMockCallActivity activity;

    public SlotBookedDismissListener(BookMockCallActivity bookMockCallActivity) {
        this.activity = bookMockCallActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        BookMockCallActivity activity = this.activity;
        // The booked event is logged on this dismiss click, not when the booking request is sent.
        DeeplinkNudgeManager.INSTANCE.trackEvent(activity, "MOCK_CALL_SLOT_BOOKED", new HashMap<>());
        activity.slotBookDialog.dismiss();
        activity.returnToMockCall();
    }
}
