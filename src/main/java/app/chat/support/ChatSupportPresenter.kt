/*
 * Connects the support-chat screen's callbacks to ChatSupportHandler network calls. Each callback
 * launches a coroutine in scope and runs the handler call on Dispatchers.IO. Back on the main
 * thread, it either updates the nullable view or logs the Resource.Error message. Retry reloads
 * the whole message list, and a reaction click appends refreshed messages. Sending a message or a
 * reaction only logs the result. All coroutines share the one job, so cancelling it stops every
 * pending request.
 */
package app.chat.support

import android.content.Context
import android.util.Log
import app.community.ChatSupportHandler
import app.data.result.Resource
import org.koin.core.component.KoinComponent
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import support.chat.view.SupportChatCallback
import support.chat.view.SupportChatView

class ChatSupportPresenter(context: Context, var view: SupportChatView?) :
    SupportChatCallback, CoroutineScope, KoinComponent {
    /**
     * Declared before scope because scope's initializer reads coroutineContext, whose getter uses
     * job; cancelling this job cancels every coroutine the callbacks launch.
     */
    var job: Job = Job()
    /**
     * Built once from Main plus the job at construction, so assigning a new job later does not
     * change the context of scope.
     */
    val scope = CoroutineScope(coroutineContext)

    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + job

    override fun onReactionClicked(messageId: Int) {
        scope.launch {
            when
            (val resource =
                withContext(Dispatchers.IO) { ChatSupportHandler.getUpdatedUserMessages(messageId) }
            ) {
                is Resource.Success -> {
                    // A null or empty list leaves the view untouched.
                    if (resource.data?.isNotEmpty() == true)
                        view?.appendMessages(resource.data)

                }
                is Resource.Error -> {
                    Log.e(
                        ChatSupportPresenter::class.simpleName,
                        "fetch data error: " + resource.message
                    )
                }
            }

        }
    }

    override fun sendReaction(messageId: Int, reaction: String) {
        val params = HashMap<String, Any>()
        // These two entries are the parameters handed to reactToChatMessage.
        params["user_reaction"] = reaction
        params["message_id"] = messageId
        scope.launch {
            when
            (val resource =
                withContext(Dispatchers.IO) { ChatSupportHandler.reactToChatMessage(params) }
            ) {
                is Resource.Success -> {
                    // Success is only logged; the view is not refreshed here.
                    Log.e("User_message_res", resource.data.toString())
                }
                is Resource.Error -> {
                    Log.e(
                        ChatSupportPresenter::class.simpleName,
                        "fetch data error: " + resource.message
                    )
                }
            }
        }

    }

    override fun onRetry() {
        scope.launch {
            when
            (val resource =
                withContext(Dispatchers.IO) { ChatSupportHandler.getUserSupportMessages() }
            ) {
                is Resource.Success -> {
                    // Unlike the reaction path, the data is passed on without a null or empty
                    // check.
                    view?.showMessages(resource.data)
                }
                is Resource.Error -> {
                    Log.e(
                        ChatSupportPresenter::class.simpleName,
                        "fetch data error: " + resource.message
                    )

                }
            }
        }
    }

    override fun sendMessage(message: String) {
        val params = HashMap<String, Any>()
        params["user_message"] = message
        // Called at once on the caller's thread, before the request starts and whatever its
        // outcome.
        view?.showEmptyState()
        scope.launch {
            when
            (val resource =
                withContext(Dispatchers.IO) { ChatSupportHandler.sendUserSupportMessage(params) }
            ) {
                is Resource.Success -> {
                    Log.e("User_message_res", resource.data.toString())
                }
                is Resource.Error -> {
                    Log.e(
                        ChatSupportPresenter::class.simpleName,
                        "fetch data error: " + resource.message
                    )
                }
            }

        }
    }
}
