/*
 * Dismiss callback for the age dialog: it reads askUserAgeDialog from the activity when the
 * dismissal happens and calls hide() on it.
 */
package app.community.presenter;

import android.app.Dialog;
import android.content.DialogInterface;

import com.belmetor.beltalix.community.CommunityPostActivity;

public final class AskUserAgeDismissListener implements DialogInterface.OnDismissListener {
   public final CommunityPostActivity $activity;

   @Override
   public final void onDismiss(DialogInterface dialogInterface) {
      CommunityPostActivity activity = this.$activity;
      // Read at dismiss time, not at construction, so the field must be non-null by then.
      Dialog dialog = activity.askUserAgeDialog;
      dialog.hide();
   }

   public AskUserAgeDismissListener(CommunityPostActivity activity) {
      this.$activity = activity;
   }
}
