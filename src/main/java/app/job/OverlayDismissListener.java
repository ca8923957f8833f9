/*
 * Dismiss callback that calls dismiss on the activity's overlayDialog, if that field is set,
 * whenever a dialog it is registered on is dismissed.
 */
package app.job;

import android.content.DialogInterface;

import com.belmetor.beltalix.job.JobActivity;

public final class OverlayDismissListener implements DialogInterface.OnDismissListener {

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        if (activity.overlayDialog != null) {
            activity.overlayDialog.dismiss();
        }
    }

    public final JobActivity activity;

    public OverlayDismissListener(JobActivity activity) {
        this.activity = activity;
    }
}
