/*
 * Logs a close event and then dismisses the timetable activity's email dialog when clicked.
 */
package app.learn.timetable;

import android.app.Dialog;
import android.view.View;

import com.belmetor.beltalix.learn.timetable.TimeTableActivity;

import app.analytics.DeeplinkNudgeManager;

import java.util.HashMap;

public final class EmailDialogCloseClickListener implements View.OnClickListener {
    public final TimeTableActivity activity;

    public EmailDialogCloseClickListener(TimeTableActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        DeeplinkNudgeManager.INSTANCE.logEvent(activity, "EMAIL_DIALOG_CLOSE_CLICK", new HashMap<>());
        // The dialog is read from the activity at click time, so the dismissed dialog is whichever
        // one the field holds then.
        Dialog dialog = activity.emailDialog;
        dialog.dismiss();
    }
}
