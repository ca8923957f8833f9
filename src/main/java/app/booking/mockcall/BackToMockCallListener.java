/*
 * Forwards each click straight to the activity's returnToMockCall method, with no dialog to close
 * and no event logged.
 */
package app.booking.mockcall;

import android.view.View;

import com.belmetor.beltalix.learn.timetable.mockCall.BookMockCallActivity;

public final class BackToMockCallListener implements View.OnClickListener {
    public final BookMockCallActivity activity;

    public BackToMockCallListener(BookMockCallActivity bookMockCallActivity) {
        this.activity = bookMockCallActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.activity.returnToMockCall();
    }
}
