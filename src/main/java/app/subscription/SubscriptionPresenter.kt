/*
 * Fetches the payment amount on the IO dispatcher when the screen is dismissed and reports it to
 * the attached SubscriptionPaymentListener on the main thread. On error it calls onPaymentResult
 * and logs instead. Coroutines share one Job, which onRetry cancels while dropping the view, so no
 * later result is delivered.
 */
package app.subscription

import android.content.Context
import android.util.Log
import app.community.SubscriptionHandler
import app.data.result.Resource
import app.prefs.AppPreferences
import subscription.callback.SubscriptionActionListener
import subscription.callback.SubscriptionPaymentListener
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class SubscriptionPresenter(
        context: Context,
    private var view: SubscriptionPaymentListener?
) :
    SubscriptionActionListener, CoroutineScope, KoinComponent {
    private val service: Lazy<AppPreferences> = inject()
    private var job: Job = Job()
    /**
     * Captures the Job at construction, so cancelling it stops every coroutine launched here.
     */
    private val scope = CoroutineScope(coroutineContext)

    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + job

    override fun onRetry() {
        job.cancel()
        view = null
    }

    override fun onDismiss() {
        scope.launch {
            val res = withContext(Dispatchers.IO) {
                SubscriptionHandler.getPaymentAmount()
            }
            if (res is Resource.Success) {
                view?.onPaymentLoaded(res.data)
            } else if (res is Resource.Error) {
                // On Error the listener gets true and two empty strings, and the message is logged
                // under the class's simple name.
                view?.onPaymentResult(true, "", "")
                val tag = SubscriptionPresenter::class.simpleName
                Log.e(tag, "fetchSubjectiveData Error: " + res.message)
            }
        }
    }

}
