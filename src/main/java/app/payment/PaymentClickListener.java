/*
 * Reacts to a checkout tap on the payment screen. It shows the loader and loading text, hides the
 * checkout layout, sends a tracking event with the map held in the shared reference, and then asks
 * the activity's presenter to create the order. The activity's amount, order link and Checkout
 * object are read at click time, not when the listener is built.
 */
package app.payment;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.analytics.DeeplinkNudgeManager;
import app.payment.contract.PaymentPresenter;

import com.airbnb.lottie.LottieAnimationView;
import com.belmetor.beltalix.R;
import com.belmetor.beltalix.data.model.SubscriptionModel;
import com.belmetor.beltalix.payment.PaymentActivity;
import com.razorpay.Checkout;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;

/**
 * PaymentClickListener
 * Shows the loader and starts the Razorpay checkout when clicked
 */
public final class PaymentClickListener implements View.OnClickListener {

    /**
     * Callback when user clicks on checkout
     */
    @Override
    public final void onClick(View it) {
        LottieAnimationView payment_view_loader = (LottieAnimationView) activity._$_findCachedViewById(R.id.payment_view_loader);
        payment_view_loader.setVisibility(View.VISIBLE);

        TextView loading_text = (TextView) activity._$_findCachedViewById(R.id.loading_text);
        loading_text.setVisibility(View.VISIBLE);

        RelativeLayout checkout_layout = (RelativeLayout) activity._$_findCachedViewById(R.id.checkout_layout);
        checkout_layout.setVisibility(View.GONE);
        // The map is read from the reference on click, so the event carries whatever map the
        // reference holds at that moment.
        DeeplinkNudgeManager.INSTANCE.trackEvent(activity, "CHECKOUT_PAYMENT_CLICKED", (HashMap) hashmap.element);

        // Hand the checkout over to the presenter
        PaymentPresenter presenter = activity.getPresenter();
        // With no presenter, the screen keeps showing the loader and no order is created.
        if (presenter != null) {
            String type = subscriptionModel.getType().toString();
            int amount = activity.amount;
            String orderLink = activity.orderLink;
            // Throws if the activity has no order link or Checkout yet, and by then the loader is
            // already showing.
            Intrinsics.checkNotNull(orderLink);
            Checkout checkout = activity.checkout;
            Intrinsics.checkNotNull(checkout);
            // By position, the subscription type string fills the parameter the interface names
            // orderId, the order link fills orderDesc, and the subscription timeline fills period.
            presenter.create_order(
                    type,
                    amount,
                    orderLink,
                    checkout,
                    subscriptionModel.getSubscription_timeline());
        }
    }

    // PaymentActivity instance
    public final PaymentActivity activity;
    public final ObjectRef hashmap;
    public final SubscriptionModel subscriptionModel;

    // Ctor
    public PaymentClickListener(
            PaymentActivity activity,
            ObjectRef hashmap,
            SubscriptionModel subscriptionModel) {
        this.activity = activity;
        this.hashmap = hashmap;
        this.subscriptionModel = subscriptionModel;
    }
}
