/*
 * Runs one purchase. onCreate takes the product id from the order_link extra and asks the
 * presenter for its details, and showSubscriptionDetails fills the plan card and arms the checkout
 * button. openCheckout launches Razorpay Checkout with the back-end order, and the Razorpay
 * callbacks either send the payment id and signature for verification or report the failure. The
 * order and subscription fields carry state between these steps, so openCheckout must run before a
 * result callback can act on an order.
 */
package com.belmetor.beltalix.payment

import android.os.Bundle
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import app.analytics.DeeplinkNudgeManager
import app.payment.PaymentClickListener
import app.payment.contract.PaymentPresenter
import app.payment.contract.PaymentView
import app.prefs.AppPreferences
import com.belmetor.beltalix.R
import com.belmetor.beltalix.data.model.PaymentOrder
import com.belmetor.beltalix.data.model.SubscriptionModel
import com.razorpay.Checkout
import com.razorpay.PaymentData
import com.razorpay.PaymentResultWithDataListener
import kotlin.jvm.internal.Ref
import org.json.JSONObject
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

/** Pays for a product ("order_link" product_id=N): its details, a back-end order, Razorpay Checkout, then the signature check. */
class PaymentActivity : AppCompatActivity(), PaymentView, PaymentResultWithDataListener {
    val presenter: PaymentPresenter by inject { parametersOf(this) }
    private val prefs: AppPreferences by inject()
    @JvmField var amount = 0
    @JvmField var orderLink: String? = null
    @JvmField var checkout: Checkout? = null
    private var subscription: SubscriptionModel? = null
    private var order: PaymentOrder? = null

    fun `_$_findCachedViewById`(id: Int): View? = findViewById(id)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_payment)
        findViewById<View>(R.id.payment_back).setOnClickListener { finish() }
        orderLink = intent.getStringExtra("order_link")
        // The return is needed because finish() does not stop onCreate; without it the code would
        // go on to the !! below.
        if (orderLink.isNullOrEmpty()) {
            Toast.makeText(this, "Currently Payment is not working", Toast.LENGTH_SHORT).show()
            finish()
            return
        }
        checkout = Checkout()
        DeeplinkNudgeManager.trackEvent(this, "PAYMENT_SCREEN_OPENED", hashMapOf("order_link" to orderLink))
        // Passes the text after the first product_id=, so a link ending in product_id=12 gives
        // "12". A link without that marker is passed whole.
        presenter.payment_info(orderLink!!.substringAfter("product_id="))
    }

    override fun showSubscriptionDetails(subscription: SubscriptionModel) {
        this.subscription = subscription
        amount = subscription.subscription_amount
        findViewById<TextView>(R.id.payment_plan_heading).text = subscription.subscription_heading
        findViewById<TextView>(R.id.payment_plan_text).text = subscription.subscription_text
        // Amount 499 and timeline 30 read "₹499 / 30 days".
        findViewById<TextView>(R.id.payment_plan_amount).text = "₹$amount / ${subscription.subscription_timeline} days"
        findViewById<View>(R.id.checkout_layout).visibility = View.VISIBLE
        // The map of amount, timeline and heading is wrapped in a Ref.ObjectRef and passed to
        // PaymentClickListener, which also gets this activity and the plan.
        val params = Ref.ObjectRef<HashMap<String, Any?>>()
        params.element = hashMapOf("amount" to amount, "timeline" to subscription.subscription_timeline, "heading" to subscription.subscription_heading)
        findViewById<View>(R.id.payment_checkout_btn).setOnClickListener(PaymentClickListener(this, params, subscription))
    }

    override fun hideLoader() {
        findViewById<View>(R.id.payment_view_loader).visibility = View.GONE
        findViewById<View>(R.id.loading_text).visibility = View.GONE
    }

    override fun openCheckout(order: PaymentOrder, checkout: Checkout) {
        // Stored before opening so the result callbacks can find the order.
        this.order = order
        val options = JSONObject()
        options.put("name", getString(R.string.app_name))
        options.put("description", subscription?.subscription_heading.orEmpty())
        options.put("order_id", order.order_id)
        options.put("currency", "INR")
        // Checkout takes the amount in the smallest currency unit, so an order of 499 rupees is
        // sent as 49900 paise.
        options.put("amount", order.amount * 100)
        // The prefilled e-mail and phone come from the stored job-form and auth data, and are
        // empty when absent.
        options.put("prefill", JSONObject().put("email", prefs.getJobFormData()?.email.orEmpty()).put("contact", prefs.getAuthTokenResponse()?.mobile.orEmpty()))
        try {
            checkout.open(this, options)
        } catch (e: Exception) {
            // An exception while opening goes down the same failure path as a Razorpay error,
            // under INVALID_OPTIONS.
            onPaymentError(Checkout.INVALID_OPTIONS, e.toString(), null)
        }
    }

    override fun onPaymentSuccess(paymentId: String?, data: PaymentData?) {
        // Without a stored order nothing is verified or tracked.
        val order = order ?: return
        DeeplinkNudgeManager.trackEvent(this, "PAYMENT_SUCCESS", hashMapOf("order_id" to order.order_id))
        presenter.verify_payment(order.order_id, order.amount, paymentId.orEmpty(), data?.signature.orEmpty(), prefs.getJobFormData()?.email,
            subscription?.type, subscription?.subscription_timeline ?: 0, order.redirect_link)
    }

    override fun onPaymentError(code: Int, response: String?, data: PaymentData?) {
        DeeplinkNudgeManager.trackEvent(this, "PAYMENT_FAILED", hashMapOf("code" to code, "response" to response))
        // The back end hears of the failure only if an order exists. The checkout card is then
        // shown again so the learner can retry.
        order?.let { presenter.update_failed_payment(it.order_id) }
        Toast.makeText(this, "Payment Failed", Toast.LENGTH_SHORT).show()
        hideLoader()
        findViewById<View>(R.id.checkout_layout).visibility = View.VISIBLE
    }

    override fun showPaymentStatus(status: String) {
        DeeplinkNudgeManager.openLink(this, status)
    }

    override fun showSubscriptions() {
        finish()
    }
}
