/*
 * Dismiss callback that clears the activity's multiCourseDialogShown flag, so the flag reads false
 * however the multi-course dialog was closed.
 */
package app.course.click;

import android.content.DialogInterface;

import com.belmetor.beltalix.courseDetail.JourneyCourseDetailActivity;

public final class DialogDismissListener implements DialogInterface.OnDismissListener {
    public final JourneyCourseDetailActivity activity;

    public DialogDismissListener(JourneyCourseDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDismiss(DialogInterface di) {
        this.activity.multiCourseDialogShown = false;
    }
}
