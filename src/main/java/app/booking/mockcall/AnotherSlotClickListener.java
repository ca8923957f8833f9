/*
 * Handles the choice to pick another slot: each click logs a BOOK_ANOTHER_SLOT_CLICK event with an
 * empty property map, then closes the dialog held in the activity's slotAlreadyTakenDialog field.
 */
package app.booking.mockcall;

import android.view.View;

import com.belmetor.beltalix.learn.timetable.mockCall.BookMockCallActivity;

import app.analytics.DeeplinkNudgeManager;

import java.util.HashMap;

public final class AnotherSlotClickListener implements View.OnClickListener {
    public final BookMockCallActivity activity;

    public AnotherSlotClickListener(BookMockCallActivity bookMockCallActivity) {
        this.activity = bookMockCallActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        BookMockCallActivity activity = this.activity;
        DeeplinkNudgeManager.INSTANCE.trackEvent(activity, "BOOK_ANOTHER_SLOT_CLICK", new HashMap<>());
        // The dialog must already be stored on the activity before this listener can fire, since
        // it is read from that field here.
        activity.slotAlreadyTakenDialog.dismiss();
    }
}
