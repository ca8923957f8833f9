/*
 * Handles a click on the walk-in apply control by opening the activity's date picker for the
 * current job and then calling showCallDialog with the "walkin" source.
 */
package app.jobdetail.listeners;

import android.view.View;

import com.belmetor.beltalix.jobDetail.JobDetailActivity;

public final class ApplyWalkinClickListener implements View.OnClickListener {

   public final JobDetailActivity activity;

   public ApplyWalkinClickListener(JobDetailActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {

      JobDetailActivity this$0 = this.activity;
      // If jobId is not a decimal integer, parseInt throws here and showCallDialog is never
      // reached.
      this$0.showDatePicker(Integer.parseInt(this$0.jobId));
      this$0.showCallDialog("walkin", "APPLYJOBCLICKED");
   }
}
