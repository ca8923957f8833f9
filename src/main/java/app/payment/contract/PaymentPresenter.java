package app.payment.contract;

import com.razorpay.Checkout;

/**
 * PaymentPresenter
 */
public interface PaymentPresenter {

    /**
     * Starts the Razorpay checkout
     */
    void startCheckout(String orderId, int amount, String orderDesc, Checkout checkout, int period);

    /**
     * Shows a payment message; failures go through showPaymentError instead.
     */
    void showPaymentMessage(String msg);

    void prepareOrder(String orderId, int period, String userName, String image, String desc, String keyTxt, int amount, String email);

    void showPaymentError(String errorMessage);
}
