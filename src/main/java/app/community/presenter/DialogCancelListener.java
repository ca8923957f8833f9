/*
 * Sets the activity's isActive flag to true whenever the attached dialog is cancelled, such as by
 * the back key; a dismissal that is not a cancel leaves the flag unchanged.
 */
package app.community.presenter;

import android.content.DialogInterface;

import com.belmetor.beltalix.community.CommunityPostActivity;

public final class DialogCancelListener implements DialogInterface.OnCancelListener {
    public final CommunityPostActivity activity;

    @Override
    public final void onCancel(final DialogInterface dialogInterface) {
        CommunityPostActivity activity = this.activity;
        activity.isActive = true;
    }

    public DialogCancelListener(final CommunityPostActivity communityPostActivity) {
        this.activity = communityPostActivity;
    }
}
