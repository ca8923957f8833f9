/*
 * Fetches the friend invite list on the IO dispatcher and branches on the Resource result. A
 * non-empty success launches ContactListDbUpdater on the presenter's scope without waiting for it.
 * A null or empty success calls presenter.getQuizInviteData instead. An error falls back to
 * presenter.getContacts and logs the message, and each branch records its own analytics event.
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

internal class FriendInviteListLoader(private val presenter: QuizInvitePresenter) {

    suspend fun fetchFriendInviteList() {
        when (val result = withContext(Dispatchers.IO) { ContactHandler.getFriendInviteList() }) {
            is Resource.Success -> {
                // The Elvis branch runs only when data is null or empty, because launch always
                // returns a non-null Job.
                result.data?.takeIf { it.isNotEmpty() }?.let { inviteList ->
                    presenter.scope.launch {
                        ContactListDbUpdater(inviteList).modifyContactListInDB()
                    }
                } ?: presenter.getQuizInviteData()

                AnalyticsHelpers.trackEvent(presenter.context, "QUIZ_CONTACT_INVITE_FRIEND_LIST_FETCHED", presenter.eventParams)
            }
            is Resource.Error -> {
                presenter.getContacts()
                AnalyticsHelpers.trackEvent(presenter.context, "QUIZ_CONTACT_INVITE_FRIEND_LIST_FAILED", presenter.eventParams)
                appendAndLogError(
                    newBuilderWithString("Error getFriendInviteList: "),
                    result.message,
                    QuizInvitePresenter::class.simpleName
                )
            }
        }
    }
}
