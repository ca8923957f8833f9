/*
 * Runs coroutines on the main thread under its own Job: refresh shows loading, fetches the message
 * list on IO, then clears loading and hands the outcome to the view; sendAnalytics posts progress
 * properties on IO and ignores the result.
 */
package app.community.chat

import android.content.Context
import app.community.CommunityHandler
import app.community.UserHandler
import app.community.chat.contract.AnalyticsCallback
import app.community.chat.contract.SendMessagesView
import app.data.result.Resource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext

/** The inbox: loads the user's conversations (user_messages_record_v3) into the view. */
class MessageListPresenter(private val context: Context, private var view: SendMessagesView?) : AnalyticsCallback, CoroutineScope {
    private val job = Job()
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + job

    override fun refresh() {
        view?.setLoading(true)
        // If view is null, each of these view updates is skipped.
        launch {
            val result = withContext(Dispatchers.IO) { CommunityHandler.getUserMessageList() }
            view?.setLoading(false)
            // An Error whose message is 204 shows an empty inbox; any other error or state leaves
            // the old list in place.
            when (result) {
                is Resource.Success -> view?.showMessages(result.data)
                is Resource.Error -> if (result.message == "204") view?.showMessages(arrayListOf())
                else -> {}
            }
        }
    }

    override fun sendAnalytics(properties: HashMap<String, Any>) {
        launch { withContext(Dispatchers.IO) { UserHandler.updateUserProgress(properties) } }
    }
}
