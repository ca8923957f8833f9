/*
 * Closes the timetable screen on click by calling finish on the activity given at construction.
 */
package app.learn.timetable;

import android.view.View;

import com.belmetor.beltalix.learn.timetable.TimeTableActivity;

public final class ActivityFinishClickListener implements View.OnClickListener {
    public final TimeTableActivity activity;

    public ActivityFinishClickListener(TimeTableActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.finish();
    }
}
