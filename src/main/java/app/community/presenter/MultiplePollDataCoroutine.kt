/*
 * Fetches the current user's poll data on the IO dispatcher and passes a successful result to the
 * presenter's view along with pollIndex.
 */
package app.community.presenter

import app.data.result.Resource
import app.community.CommunityHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MultiplePollDataCoroutine(
    private val useCache: Boolean,
    private val presenter: MultiplePollPresenter,
    private val pollIndex: Int,
    private val pollId: String,
    private val pollAnswerId: String
) {
    suspend fun run() {
        // When useCache is false, only the user id is sent. When it is true, the request also
        // carries pollId and pollAnswerId. Non-success results are dropped silently, and a null
        // view skips the display.
        if (!useCache) {
            val result = withContext(Dispatchers.IO) {
                CommunityHandler.getUserMultiplePollsData(presenter.currentUserId)
            }
            if (result is Resource.Success) {
                presenter.view?.showPolls(result.data, pollIndex)
            }
        } else {
            val result = withContext(Dispatchers.IO) {
                CommunityHandler.getUserChallengeMultiplePollsData(presenter.currentUserId, pollId, pollAnswerId)
            }
            if (result is Resource.Success) {
                presenter.view?.showPolls(result.data, pollIndex)
            }
        }
    }
}
