/*
 * Handles the close button of the attendance warning. It logs a close-click event and marks the
 * warning as shown on the activity, then takes one of three exits chosen by two constructor flags.
 */
package app.task.presenter;

import android.app.Dialog;
import android.view.View;
import android.widget.Toast;

import com.belmetor.beltalix.task.TaskActivity;

import app.analytics.DeeplinkNudgeManager;

import java.util.HashMap;

public final class AttendanceWarningCloseListener
  implements View.OnClickListener
{
  public final TaskActivity activity;
  public final HashMap eventProperties;
  public final boolean finishActivity;
  public final boolean showToast;
  
  public AttendanceWarningCloseListener(TaskActivity paramTaskActivity, HashMap paramHashMap, boolean paramBoolean1, boolean paramBoolean2)
  {
    this.activity = paramTaskActivity;
    this.eventProperties = paramHashMap;
    this.finishActivity = paramBoolean1;
    this.showToast = paramBoolean2;
  }
  
  @Override
  public final void onClick(View paramView)
  {
    TaskActivity activity = this.activity;
    DeeplinkNudgeManager.INSTANCE.trackEvent(activity, "VIDEO_ATTENDANCE_WARNING_CLOSE_CLICK", this.eventProperties);
    // Set on every path, before branching; YouTubeTaskPlayerListener skips its stopwatch-based
    // attendance check while this flag is true.
    activity.isAttendanceWarningShown = true;
    // finishActivity wins over showToast: with both true the activity finishes and no toast
    // appears. Only the last branch tells the view model that the warning was closed.
    if (this.finishActivity) {
      activity.finish();
    } else if (this.showToast) {
      Toast.makeText(activity, "Play and watch full video to unlock next task.", Toast.LENGTH_LONG).show();
      Dialog dialog = activity.attendancePopupDialog;
      dialog.dismiss();
    } else {
      Dialog dialog = activity.attendancePopupDialog;
      dialog.dismiss();
      activity.getViewModel().onAttendanceWarningClosed();
    }
  }
}
