/*
 * Runs a payment flow: create_order asks PaymentHandler for an order and passes it to the view to
 * open checkout. verify_payment then sends the checkout's ids and signature for checking, and on
 * success for a subscription it stores a new end date and moves the user on. Each network call
 * runs on the IO dispatcher inside a coroutine started on the main dispatcher, so view calls,
 * toasts and activity starts happen on the main thread. create_order must run before
 * verify_payment because only it sets the type that verify_payment checks. payment_info fetches
 * product details, and update_failed_payment reports a failed order.
 */
package app.payment

import android.content.Context
import android.content.Intent
import android.widget.Toast
import app.community.PaymentHandler
import app.data.result.Resource
import app.payment.contract.PaymentPresenter as PaymentPresenterContract
import app.payment.contract.PaymentView
import app.prefs.AppPreferences
import com.belmetor.beltalix.community.CommunityPostActivity
import com.belmetor.beltalix.subscription.SubscriptionActivity
import com.razorpay.Checkout
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.core.component.KoinComponent
import org.koin.android.ext.android.getKoin

class PaymentPresenter(private val context: Context, private var view: PaymentView?) : PaymentPresenterContract,
    CoroutineScope, KoinComponent {
    /**
     * Looked up from Koin on first use, so the preferences are fetched only once a call needs
     * them.
     */
    private val prefs by lazy {
        getKoin().get<AppPreferences>()
    }
    private val job: Job = Job()
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + job
    /**
     * Shares the presenter's job, so every launched call belongs to that one job and resumes on
     * the main dispatcher.
     */
    private val scope = CoroutineScope(coroutineContext)
    /**
     * Stays empty until create_order runs, and verify_payment acts only when it equals
     * "subscription".
     */
    private var currentType = ""
    override fun create_order(
        type: String,
        amount: Int,
        orderLink: String,
        checkout: Checkout,
        timeline: Int,
    ) {
        val params = HashMap<String, Any>()
        currentType = type
        params["type"] = type
        params["amount"] = amount
        params["order_link"] = orderLink
        val data = prefs.getJobFormData()
        // A missing job form gives an empty email rather than leaving the key out.
        params["email"] = data?.email ?: ""
        params["timeline"] = timeline
        scope.launch {
            val result = withContext(Dispatchers.IO) {
                PaymentHandler.createOrder(params)
            }
            // On a non-success result the loader is hidden, a message is shown and checkout does not open.
            if (result is Resource.Success) {
                val res = result.data
                view?.openCheckout(res, checkout)

            } else {
                view?.hideLoader()
                Toast.makeText(context, "Could not create order", Toast.LENGTH_SHORT).show()
            }
        }
    }

    override fun verify_payment(
        orderId: String,
        amount: Int,
        paymentId: String,
        signature: String,
        email: String?,
        extra: String?,
        timePeriod: Int,
        redirectLink: String?,
    ) {
        val params = HashMap<String, Any>()
        params["order_id"] = orderId
        params["razorpay_payment_id"] = paymentId
        params["razorpay_signature"] = signature
        params["amount"] = amount
        params["email"] = email ?: ""
        params["time_period"] = timePeriod
        params["new_subscription_flow"] = "yes"
        scope.launch {
            val result = withContext(Dispatchers.IO) {
                PaymentHandler.verifyPayment(params)
            }
            if (result is Resource.Success) {
                // For any other type, a verified payment shows nothing and stores nothing.
                if(currentType == "subscription") {
                    // The subscription ends the paid number of days from now
                    val dt: LocalDateTime = LocalDateTime.now().plusDays(timePeriod.toLong())
                    // With a time period of 30, endDate is the local date-time 30 days ahead,
                    // written with a literal T between date and time and a literal Z at the end.
                    val endDate =
                        dt.format(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss'Z'"));
                    Toast.makeText(context, "Payment Success", Toast.LENGTH_SHORT).show()
                    // If no user data is stored, the end date is not kept and null is passed back
                    // to setUserData.
                    val userData  = prefs.getUserData()
                    userData?.subscription_end_date = endDate
                    prefs.setUserData(userData)
                    if (redirectLink.isNullOrEmpty()) {
                        val intent = Intent(
                            context, SubscriptionActivity::class.java
                        )
                        intent.putExtra("payment_activity", true)
                        // Starting an activity from a context that is not an activity needs
                        // FLAG_ACTIVITY_NEW_TASK, so the flag is set before the start.
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK;
                        context.startActivity(intent)
                        view?.showSubscriptions()
                    } else {
                        view?.showPaymentStatus(redirectLink)
                        view?.showSubscriptions()
                    }
                }
            } else if (result is Resource.Error) {
                // For a subscription, an error opens the community post screen. Results that are
                // neither Success nor Error are ignored.
                if(currentType == "subscription") {
                    val intent = Intent(context, CommunityPostActivity::class.java)
                    context.startActivity(intent)
                    view?.showSubscriptions()
                    Toast.makeText(context, "Payment Failed", Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    override fun payment_info(productId: String) {
        scope.launch {
            val result = withContext(Dispatchers.IO) {
                PaymentHandler.get_payment_info(productId)
            }
            // The loader is hidden whatever the result.
            if (result is Resource.Success) {
                view?.showSubscriptionDetails(result.data)
            }
            view?.hideLoader()
        }
    }

    /**
     * The handler's result is discarded, so the view gets no feedback and any loader is left as it
     * is.
     */
    override fun update_failed_payment(orderId: String) {
        val params = HashMap<String, Any>()
        params["order_id"] = orderId
        scope.launch {
            withContext(Dispatchers.IO) {
                PaymentHandler.updateFailedPayment(params)
            }
        }
    }

}
