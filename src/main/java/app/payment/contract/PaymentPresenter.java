/*
 * Contract for the payment screen's presenter: starting a checkout order, verifying a payment and
 * reporting payment info or failures.
 */
package app.payment.contract;

import com.razorpay.Checkout;

/**
 * PaymentPresenter
 */
public interface PaymentPresenter {

    /**
     * Starts the Razorpay checkout
     */
    void create_order(String orderId, int amount, String orderDesc, Checkout checkout, int period);

    void payment_info(String msg);

    void verify_payment(String orderId, int period, String userName, String image, String desc, String keyTxt, int amount, String email);

    void update_failed_payment(String errorMessage);
}
