/*
 * When a dialog is dismissed, this dismisses the activity's WrongQuizzesDialog, which must be set
 * by then.
 */
package app.community.presenter;

import android.app.Dialog;
import android.content.DialogInterface;

import com.belmetor.beltalix.community.CommunityMultiplePollActivity;

public final class WrongQuizzesDismissListener implements DialogInterface.OnDismissListener {
   public final CommunityMultiplePollActivity $activity;

   @Override
   public final void onDismiss(DialogInterface dialogInterface) {
      CommunityMultiplePollActivity activity = this.$activity;
      Dialog dialog = activity.WrongQuizzesDialog;
      // Unlike the listeners that use hide(), this one fully dismisses the dialog.
      dialog.dismiss();
   }

   public WrongQuizzesDismissListener(CommunityMultiplePollActivity activity) {
      this.$activity = activity;
   }
}
