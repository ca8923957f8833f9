/*
 * Handles a tap on an HR phone option in the bottom sheet. When pendingActionCount indexes into
 * hrNumbers, it shows the progress bar, passes that number to trackSalaryRange and closes the
 * sheet.
 */
package app.jobdetail.listeners;

import android.app.Dialog;
import android.view.View;
import android.widget.ProgressBar;

import app.jobdetail.view.JobDetailTracker;

import com.belmetor.beltalix.R;
import com.belmetor.beltalix.jobDetail.JobDetailActivity;

import kotlin.jvm.internal.Intrinsics;

public final class HrCallClickListener implements View.OnClickListener {
    public final JobDetailActivity activity;
    public final String[] hrNumbers;

    public HrCallClickListener(JobDetailActivity activity, String[] hrNumbers) {
        this.activity = activity;
        this.hrNumbers = hrNumbers;
    }

    @Override
    public void onClick(View view) {
        // An out-of-range count, for example 3 with two numbers, does nothing at all and the sheet
        // stays open.
        if (activity.pendingActionCount < hrNumbers.length) {
            ((ProgressBar) activity._$_findCachedViewById(R.id.progressBar)).setVisibility(View.VISIBLE);
            JobDetailTracker tracker = activity.getJobDetailTracker();
            if (tracker != null) {
                // jobId must parse as an int; otherwise NumberFormatException stops the click
                // before the sheet is dismissed.
                tracker.trackSalaryRange(activity.userId, Integer.parseInt(activity.jobId), hrNumbers[activity.pendingActionCount], activity.userMobile);
            }
            Dialog dialog = activity.mBottomSheetDialog;
            if (dialog == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBottomSheetDialog");
                throw null;
            }
            dialog.dismiss();
        }
    }
}
