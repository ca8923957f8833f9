/*
 * Logs the closing of the subscription popup, dismisses the activity's subscription dialog and
 * tells the activity the popup is closed.
 */
package app.community.presenter;

import android.app.Dialog;
import android.content.DialogInterface;

import app.analytics.DeeplinkNudgeManager;

import com.belmetor.beltalix.community.CommunityPostActivity;

import java.util.HashMap;

public final class SubscriptionPopupDismissListener implements Dialog.OnDismissListener {
    public final CommunityPostActivity activity;
    public final HashMap eventProperties;

    public SubscriptionPopupDismissListener(CommunityPostActivity communityPostActivity, HashMap hashMap) {
        this.activity = communityPostActivity;
        this.eventProperties = hashMap;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        DeeplinkNudgeManager.INSTANCE.logEvent(this.activity, "SUBSCRIPTION_BOTTOM_POPUP_CLOSE", this.eventProperties);
        Dialog dialog = this.activity.subscriptionDialog;
        // Dismissing the stored dialog makes sure the activity's own instance is closed.
        dialog.dismiss();
        // isPosting is cleared before the callback, so onSubscriptionDialogClosed sees the
        // activity as no longer posting.
        this.activity.isPosting = false;
        this.activity.onSubscriptionDialogClosed();
    }
}
