/*
 * Routes a click to the subscription screen's onBackPressed, so the view behaves like the system
 * back action, including any override SubscriptionActivity defines.
 */
package app.subscription;

import android.view.View;

import com.belmetor.beltalix.subscription.SubscriptionActivity;

public final class SubscriptionBackClickListener implements View.OnClickListener {
    public final SubscriptionActivity activity;

    public SubscriptionBackClickListener(SubscriptionActivity subscriptionActivity) {
        this.activity = subscriptionActivity;
    }

    @Override
    public final void onClick(View v) {
        SubscriptionActivity activity = this.activity;
        activity.onBackPressed();
    }
}
