/*
 * Opens the attendance screen when the view this listener is attached to is clicked. It launches
 * AttendanceActivity from the LearnActivity passed in at construction.
 */
package app.learn;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.belmetor.beltalix.Attendance.AttendanceActivity;
import com.belmetor.beltalix.learn.LearnActivity;

import kotlin.jvm.internal.Intrinsics;

public final class AttendanceClickListener implements View.OnClickListener {
    public final LearnActivity activity;

    public AttendanceClickListener(LearnActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        Activity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // The clicked view is ignored. The held activity serves as both the intent's context and
        // the activity that starts it.
        activity.startActivity(new Intent(activity, AttendanceActivity.class));
    }
}
