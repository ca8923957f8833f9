/*
 * Callback that receives loaded payment data, then a result flag with a message and an order id.
 */
package subscription.callback;

import com.belmetor.beltalix.data.model.SubscriptionPayment;

public interface SubscriptionPaymentListener {
    void onPaymentLoaded(SubscriptionPayment payment);

    void onPaymentResult(boolean isPaymentDone, String message, String orderId);
}
