/*
 * Dismiss callback that hides the activity's update-company-name dialog, read from the activity
 * when the dismissal happens.
 */
package app.community.presenter;

import android.app.Dialog;
import android.content.DialogInterface;

import com.belmetor.beltalix.community.CommunityPostActivity;

public final class UpdateCompanyNameDismissListener implements DialogInterface.OnDismissListener {
   public final CommunityPostActivity $activity;

   @Override
   public final void onDismiss(DialogInterface dialogInterface) {
      CommunityPostActivity activity = this.$activity;
      Dialog updateCompanyNameDialog = activity.updateCompanyNameDialog;
      // hide() only hides the window; the dialog object stays on the activity. The field must be
      // non-null here.
      updateCompanyNameDialog.hide();
   }

   public UpdateCompanyNameDismissListener(CommunityPostActivity activity) {
      this.$activity = activity;
   }
}
