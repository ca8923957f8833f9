/*
 * Shows the profile screen's popup dialog when clicked.
 */
package app.profile.listeners;

import android.app.Dialog;
import android.view.View;

import com.belmetor.beltalix.profile.ProfileActivity;

public final class ProfileDialogClickListener implements View.OnClickListener {

    public final ProfileActivity profileActivity;

    @Override
    public final void onClick(View it) {

        // The dialog is read at click time, so one created after the listener was set is still
        // shown; if none exists, the click is ignored.
        if (profileActivity.popupDialog != null) {
            Dialog dialog = profileActivity.popupDialog;
            dialog.show();
        }
    }

    public ProfileDialogClickListener(ProfileActivity profileActivity) {
        this.profileActivity = profileActivity;
    }
}
