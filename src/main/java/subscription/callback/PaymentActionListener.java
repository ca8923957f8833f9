/*
 * Callback pair signalling that a payment flow started or was cancelled.
 */
package subscription.callback;

public interface PaymentActionListener {
    void onPaymentStarted();

    void onPaymentCancelled();
}
