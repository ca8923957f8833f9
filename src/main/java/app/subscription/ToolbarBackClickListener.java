/*
 * Routes a toolbar click to the subscription screen's onBackPressed, so the toolbar button behaves
 * exactly like the system back action and like SubscriptionBackClickListener.
 */
package app.subscription;

import android.view.View;

import com.belmetor.beltalix.subscription.SubscriptionActivity;

public final class ToolbarBackClickListener implements View.OnClickListener {
    public final SubscriptionActivity activity;

    public ToolbarBackClickListener(SubscriptionActivity subscriptionActivity) {
        this.activity = subscriptionActivity;
    }

    @Override
    public final void onClick(View v) {
        SubscriptionActivity activity = this.activity;
        activity.onBackPressed();
    }
}
