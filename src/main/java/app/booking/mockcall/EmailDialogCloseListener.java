/*
 * Closing the email dialog dismisses the activity's emailDialog first and then calls
 * returnToMockCall, so the typed address is never sent.
 */
package app.booking.mockcall;

import android.view.View;

import com.belmetor.beltalix.learn.timetable.mockCall.BookMockCallActivity;

public final class EmailDialogCloseListener implements View.OnClickListener {
    public final BookMockCallActivity activity;

    public EmailDialogCloseListener(BookMockCallActivity bookMockCallActivity) {
        this.activity = bookMockCallActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        BookMockCallActivity activity = this.activity;
        activity.emailDialog.dismiss();
        activity.returnToMockCall();
    }
}
