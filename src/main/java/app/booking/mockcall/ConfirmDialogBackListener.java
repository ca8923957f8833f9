/*
 * Closes the booking confirmation sheet from its back button and logs that click, leaving
 * selectedSlot untouched so the user can confirm again or pick another slot.
 */
package app.booking.mockcall;

import android.view.View;

import com.belmetor.beltalix.learn.timetable.mockCall.BookMockCallActivity;

import app.analytics.DeeplinkNudgeManager;

import java.util.HashMap;

public final class ConfirmDialogBackListener implements View.OnClickListener {
    public final BookMockCallActivity activity;

    public ConfirmDialogBackListener(BookMockCallActivity bookMockCallActivity) {
        this.activity = bookMockCallActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        BookMockCallActivity activity = this.activity;
        // Relies on BookMyCallClickListener having set this field before the sheet was shown.
        activity.slotBookConfirmationDialog.dismiss();
        DeeplinkNudgeManager.INSTANCE.trackEvent(activity, "MOCK_CALL_CONFIRM_SLOT_BACK_CLICK", new HashMap<>());
    }
}
