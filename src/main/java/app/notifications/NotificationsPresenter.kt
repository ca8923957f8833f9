package app.notifications

import android.content.Context
import app.community.NotificationHandler
import app.notifications.callbacks.NotificationActionListener
import app.notifications.callbacks.NotificationsCallback
import com.belmetor.beltalix.data.model.Notification
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.core.component.KoinComponent
import org.koin.core.context.GlobalContext
import kotlin.coroutines.CoroutineContext

/**
 * The NotificationsPresenter class is a presenter for notifications
 */
class NotificationsPresenter(context: Context, private var view: NotificationsCallback?) : NotificationActionListener, CoroutineScope, KoinComponent {

    /**
     * Must be declared before scope, because the coroutineContext getter reads job while scope is
     * being initialised.
     */
    private val job = Job()
    private val scope = CoroutineScope(coroutineContext)

    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + job

    /**
     * Cancels pending work and detaches the view
     */
    override fun onRetry() {
        // Cancelling the shared job stops any running load or update, and later launches on scope
        // never start.
        job.cancel()
        view = null
    }

    /**
     * Marks the notification as read and stores the change
     */
    override fun onNotificationRead(notification: Notification) {
        // The flag is set on the passed object at once, even if the stored update is later
        // cancelled.
        notification.read = true
        scope.launch {
            NotificationHandler.getDatabase().hallOfFameDao().updateNotification(notification)
        }
    }

    /**
     * Loads the stored notifications and passes them to the view
     */
    override fun onEmpty() {
        scope.launch {
            val notifications = withContext(Dispatchers.IO) {
                NotificationHandler.getDatabase().hallOfFameDao().getAllNotifications()
            }
            view?.onNotificationsLoaded(notifications)
        }
    }

    override fun getKoin() = GlobalContext.get()
}
