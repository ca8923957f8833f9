/*
 * When the dialog this listener is attached to is dismissed, dismisses the poll activity's
 * hifiveDialog as well.
 */
package app.community.presenter;

import android.content.DialogInterface;

import com.belmetor.beltalix.community.CommunityMultiplePollActivity;

public final class HifiveDismissListener implements DialogInterface.OnDismissListener {
    public final CommunityMultiplePollActivity activity;
    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        CommunityMultiplePollActivity communityMultiplePollActivity = this.activity;
        // hifiveDialog is used without a null check, so it must be set before this callback fires.
        communityMultiplePollActivity.hifiveDialog.dismiss();
    }

    public HifiveDismissListener(CommunityMultiplePollActivity communityMultiplePollActivity) {
        this.activity = communityMultiplePollActivity;
    }
}
