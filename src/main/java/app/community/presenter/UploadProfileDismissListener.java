/*
 * When the dialog this listener is attached to is dismissed, hides the activity's upload-profile
 * dialog. The dialog passed in is not used, and a null uploadProfileDialog throws
 * NullPointerException.
 */
package app.community.presenter;

import android.app.Dialog;
import android.content.DialogInterface;

import com.belmetor.beltalix.community.CommunityPostActivity;

public final class UploadProfileDismissListener implements DialogInterface.OnDismissListener {

  private final CommunityPostActivity activity;

  public UploadProfileDismissListener(CommunityPostActivity activity) {
      this.activity = activity;
  }

  @Override
  public void onDismiss(DialogInterface dialogInterface) {
      CommunityPostActivity postActivity = activity;

      Dialog dialog = postActivity.uploadProfileDialog;

      dialog.hide();
  }
}
