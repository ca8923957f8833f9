/*
 * Switches the subscription screen from its subscribe layout to the payment description. After
 * recording a tracking event with an empty parameter map, it shows the payment scroll view and
 * hides both the subscribe layout and the payment loader animation.
 */
package app.subscription;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.core.widget.NestedScrollView;

import app.analytics.DeeplinkNudgeManager;

import com.airbnb.lottie.LottieAnimationView;
import com.belmetor.beltalix.R;
import com.belmetor.beltalix.subscription.SubscriptionActivity;

import java.util.HashMap;

public final class PaymentDescriptionClickListener implements View.OnClickListener {
    public final SubscriptionActivity activity;

    public PaymentDescriptionClickListener(SubscriptionActivity subscriptionActivity) {
        this.activity = subscriptionActivity;
    }

    @Override
    public final void onClick(View v) {
        SubscriptionActivity activity = this.activity;
        // The three visibility changes that follow belong together: showing the payment view
        // without hiding the subscribe layout would leave both visible.
        DeeplinkNudgeManager.INSTANCE.trackEvent(activity, "DESCRIPTION_PAYMENT_CLICKED", new HashMap<>());
        ((NestedScrollView) activity._$_findCachedViewById(R.id.payment_background)).setVisibility(View.VISIBLE);
        ((RelativeLayout) activity._$_findCachedViewById(R.id.subscribe_background)).setVisibility(View.GONE);
        ((LottieAnimationView) activity._$_findCachedViewById(R.id.payment_subscription_view_loader)).setVisibility(View.GONE);
    }
}
