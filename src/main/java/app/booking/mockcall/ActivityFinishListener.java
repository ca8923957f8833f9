/*
 * Closes the booking screen when the attached view is clicked, by calling finish on the held
 * BookMockCallActivity; nothing is logged and no dialog is touched.
 */
package app.booking.mockcall;

import android.app.Activity;
import android.view.View;

import com.belmetor.beltalix.learn.timetable.mockCall.BookMockCallActivity;

public final class ActivityFinishListener implements View.OnClickListener {
    public final BookMockCallActivity activity;

    public ActivityFinishListener(BookMockCallActivity bookMockCallActivity) {
        this.activity = bookMockCallActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Activity activity = this.activity;
        activity.finish();
    }
}
