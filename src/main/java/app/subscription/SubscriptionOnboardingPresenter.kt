/*
 * Loads a daily points result on the IO dispatcher after a payment is cancelled and passes it to
 * the attached OrderStatusListener on the main thread, showing loading meanwhile. onPaymentStarted
 * cancels the shared Job and drops the view, after which nothing reaches the listener.
 */
package app.subscription

import android.content.Context
import app.community.CommunityHandler
import app.data.result.Resource
import app.prefs.AppPreferences
import subscription.callback.OrderStatusListener
import subscription.callback.PaymentActionListener
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class SubscriptionOnboardingPresenter(
        context: Context,
        private var view: OrderStatusListener?
) : PaymentActionListener, CoroutineScope, KoinComponent {
    private val service: Lazy<AppPreferences> = inject()
    private var job: Job = Job()
    /**
     * Built once from the getter, so it binds the Job created just above, which its declaration
     * order initialises first.
     */
    private val scope = CoroutineScope(coroutineContext)

    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + job

    override fun onPaymentStarted() {
        job.cancel()
        view = null
    }

    override fun onPaymentCancelled() {
        view?.setLoading(true)
        scope.launch {
            val res = withContext(Dispatchers.IO) {
                CommunityHandler.instance.getDailyRpPoint("subscription_onboarding")
            }
            // Only Success and Error end loading; any other Resource kind leaves the view loading.
            if (res is Resource.Success) {
                view?.showMessage(res.data.result)
                view?.setLoading(false)
            } else if (res is Resource.Error) {
                view?.setLoading(false)
            }
        }
    }


}
