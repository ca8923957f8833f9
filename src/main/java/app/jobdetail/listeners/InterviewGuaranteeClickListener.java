/*
 * Handles a click on the interview-guarantee control by showing the activity's shared bottom sheet
 * dialog and then calling showCallDialog with the "InterviewGuarantee" source.
 */
package app.jobdetail.listeners;

import android.app.Dialog;
import android.view.View;

import com.belmetor.beltalix.jobDetail.JobDetailActivity;

public final class InterviewGuaranteeClickListener implements View.OnClickListener {

   public final JobDetailActivity activity;

   public InterviewGuaranteeClickListener(JobDetailActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {

      JobDetailActivity this$0 = this.activity;
      // This is the same mBottomSheetDialog that HrNumbersClickListener dismisses and whose phone
      // field SubmitPhoneClickListener reads.
      Dialog dialog = this$0.mBottomSheetDialog;
      dialog.show();
      this$0.showCallDialog("InterviewGuarantee", "APPLYJOBCLICKED");
   }
}
