/*
 * Loads the friend list on the IO dispatcher and, on success, stores it in presenter.friends. It
 * then launches two independent coroutines, one syncing contact visibility from those friends and
 * one fetching the invite list. On error it logs the message, hides loading and falls back to
 * presenter.getContacts. Analytics events record each outcome.
 */
package app.halloffame.quizinvite

import app.analytics.AnalyticsHelpers
import app.community.ContactHandler
import app.data.result.Resource
import app.view.helpers.appendAndLogError
import app.view.helpers.newBuilderWithString
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class FriendListLoader(private val presenter: QuizInvitePresenter) {

    suspend fun fetchFriendList() {
        when (val result = withContext(Dispatchers.IO) { ContactHandler.fetchFriendList() }) {
            is Resource.Success -> {
                // friends must be assigned before the launches below, since ContactsFriendSync
                // reads presenter.friends.
                presenter.friends = ArrayList(result.data)
                // The two launched jobs run concurrently and have no order relative to each other.
                presenter.scope.launch {
                    ContactsFriendSync(presenter).updateContactsWithFriendList()
                }
                presenter.scope.launch {
                    FriendInviteListLoader(presenter).fetchFriendInviteList()
                }
                AnalyticsHelpers.trackEvent(presenter.context, "QUIZ_CONTACT_FRIEND_LIST_FETCHED", presenter.eventParams)
            }
            is Resource.Error -> {
                appendAndLogError(
                    newBuilderWithString("getFriendList Error: "),
                    result.message,
                    QuizInvitePresenter::class.simpleName
                )
                presenter.iView.hideLoading()
                presenter.getContacts()
                AnalyticsHelpers.trackEvent(presenter.context, "QUIZ_CONTACT_FRIEND_LIST_FAILED", presenter.eventParams)
            }
        }
    }
}
