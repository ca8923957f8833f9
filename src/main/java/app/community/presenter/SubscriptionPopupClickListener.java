/*
 * Handles the button on a subscription popup, choosing by the popup kind given at construction.
 * For one_fifty_exhausted_paid it only closes the dialog. For any other kind, it logs a click
 * event with the supplied properties, finishes this activity and opens the subscription screen.
 */
package app.community.presenter;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.belmetor.beltalix.community.CommunityPostActivity;
import com.belmetor.beltalix.subscription.SubscriptionActivity;

import java.util.HashMap;

import app.analytics.DeeplinkNudgeManager;
import kotlin.jvm.internal.Intrinsics;

public final class SubscriptionPopupClickListener implements View.OnClickListener {
    public final String popup;
    public final CommunityPostActivity activity;
    public final HashMap<String, Object> eventProperties;

    @Override
    public final void onClick(View view) {
        String popup = this.popup;
        CommunityPostActivity activity = this.activity;
        HashMap<String, Object> eventProperties = this.eventProperties;
        int resultCode = CommunityPostActivity.resultCode;
        // areEqual is null-safe, so a null popup kind takes the subscription-screen branch.
        if (Intrinsics.areEqual(popup, "one_fifty_exhausted_paid")) {
            Dialog dialog = activity.subscriptionDialog;
            dialog.dismiss();
            return;
        } else {
            DeeplinkNudgeManager.INSTANCE.trackEvent(activity, "SUBSCRIPTION_POPUP_BTN_CLICK", eventProperties);
            Intent intent = new Intent(activity, SubscriptionActivity.class);
            // finish comes before startActivity, and the new screen still opens, since finish only
            // schedules this activity to close.
            activity.finish();
            activity.startActivity(intent);
            return;
        }
    }

    public SubscriptionPopupClickListener(String popup, CommunityPostActivity communityPostActivity, HashMap<String, Object> eventProperties) {
        this.popup = popup;
        this.activity = communityPostActivity;
        this.eventProperties = eventProperties;
    }
}
