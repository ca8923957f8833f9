/*
 * When the attendance popup is dismissed, logs a VIDEO_ATTENDANCE_WARNING_POPUP_HIDE analytics
 * event with the properties given at construction, then hides the activity's
 * attendancePopupDialog.
 */
package app.task.presenter;

import android.app.Dialog;
import android.content.DialogInterface;

import com.belmetor.beltalix.task.TaskActivity;

import app.analytics.DeeplinkNudgeManager;

import java.util.HashMap;

public final class AttendancePopupDismissListener
  implements DialogInterface.OnDismissListener
{
  public final TaskActivity activity;
  /**
   * Sent unchanged with each dismiss event; the map is kept by reference, so changes the caller
   * makes after construction appear in later events.
   */
  public final HashMap eventProperties;
  
  public AttendancePopupDismissListener(TaskActivity paramTaskActivity, HashMap paramHashMap)
  {
    this.activity = paramTaskActivity;
    this.eventProperties = paramHashMap;
  }
  
  @Override
  public final void onDismiss(DialogInterface paramDialogInterface)
  {
    TaskActivity activity = this.activity;
    DeeplinkNudgeManager.INSTANCE.trackEvent(activity, "VIDEO_ATTENDANCE_WARNING_POPUP_HIDE", this.eventProperties);
    Dialog dialog = activity.attendancePopupDialog;
    dialog.hide();
  }
}
