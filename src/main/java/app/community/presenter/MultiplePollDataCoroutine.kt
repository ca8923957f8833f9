package app.community.presenter

import app.data.result.Resource
import app.repository.PollRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MultiplePollDataCoroutine(
    private val useCache: Boolean,
    private val presenter: CommunityMultiplePollPresenter,
    private val pollIndex: Int,
    private val pollId: String,
    private val pollAnswerId: String
) {
    /**
     * Without cache, all poll data for the current user is fetched. With cache, only data for the
     * given poll and answer is fetched.
     */
    suspend fun run() {
        if (!useCache) {
            val result = withContext(Dispatchers.IO) {
                PollRepository.getPollDataForUser(presenter.currentUserId)
            }
            // Only a success updates the view, passing pollIndex through. Errors leave the view
            // unchanged.
            if (result is Resource.Success) {
                presenter.view?.showPolls(result.data as ArrayList<Any>, pollIndex)
            }
        } else {
            val result = withContext(Dispatchers.IO) {
                PollRepository.getPollDataForAnswer(presenter.currentUserId, pollId, pollAnswerId)
            }
            if (result is Resource.Success) {
                presenter.view?.showPolls(result.data as ArrayList<Any>, pollIndex)
            }
        }
    }
}
