/*
 * Handles a click that reports an HR phone number. It shows the screen's progress bar, then passes
 * the user id, the parsed job id, the HR number at index pendingActionCount and the user's mobile
 * to trackSalaryRange. Finally it dismisses the activity's bottom sheet dialog.
 */
package app.jobdetail.listeners;

import android.app.Dialog;
import android.view.View;
import android.widget.ProgressBar;

import app.jobdetail.view.JobDetailTracker;
import com.belmetor.beltalix.R;
import com.belmetor.beltalix.jobDetail.JobDetailActivity;

public final class HrNumbersClickListener implements View.OnClickListener {
   public final JobDetailActivity activity;
   public final String[] hrNumbers;

   public HrNumbersClickListener(JobDetailActivity activity, String[] hrNumbers) {
      this.activity = activity;
      this.hrNumbers = hrNumbers;
   }

   @Override
   public final void onClick(View view) {
      JobDetailActivity this$0 = this.activity;
      String[] hrNumbers = this.hrNumbers;
      // The progress bar is made visible before reporting, and nothing in this method hides it
      // again.
      ProgressBar progressBar = (ProgressBar) this$0._$_findCachedViewById(R.id.progressBar);
      progressBar.setVisibility(View.VISIBLE);
      JobDetailTracker detailViewModel = this$0.getDetailViewModel();
      if (detailViewModel != null) {
         // pendingActionCount must be a valid index into hrNumbers and jobId must parse as an int;
         // otherwise this throws before the sheet is dismissed.
         detailViewModel.trackSalaryRange(this$0.userId, Integer.parseInt(this$0.jobId), hrNumbers[this$0.pendingActionCount], this$0.userMobile);
      }
      Dialog dialog = this$0.mBottomSheetDialog;
      // This is outside the null check, so the sheet closes even when nothing was reported.
      dialog.dismiss();
   }
}
