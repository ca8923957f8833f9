package app.payment.contract;

import com.belmetor.beltalix.data.model.PaymentOrder;
import com.belmetor.beltalix.data.model.SubscriptionModel;
import com.razorpay.Checkout;

/**
 * PaymentView
 * This interface represents all the callbacks from the presenter
 */
public interface PaymentView {
    void hideLoader();

    void showPaymentStatus(String status);

    void showSubscriptions();

    void showSubscriptionDetails(SubscriptionModel subscription);

    /**
     * Receives the prepared order together with the Razorpay Checkout that opens it.
     */
    void openCheckout(PaymentOrder order, Checkout checkout);
}
