package app.community.presenter

import app.community.CommunityHandler
import app.data.result.Resource
import app.view.helpers.appendAndLogError
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Loads the polls of the post shared between sender and receiver in a message, and shows them with
 * the post's quiz time.
 */
class PollUserMessageTask(
    private val presenter: MultiplePollPresenter,
    private val quizTime: Int,
    private val senderMobile: String,
    private val receiverMobile: String
) {
    suspend fun run() {
        val result = withContext(Dispatchers.IO) {
            CommunityHandler.getMultiplePollsDataUserMessage(presenter.currentUserId, senderMobile, receiverMobile)
        }
        when (result) {
            is Resource.Success -> presenter.view?.showPolls(result.data, quizTime)
            is Resource.Error -> MultiplePollPresenter::class.java.simpleName
                .appendAndLogError("fetch polls error: ", result.message)
            else -> {}
        }
    }
}
