/*
 * Normalizes each non-empty username in presenter.friends as a phone number and passes the result
 * to ContactHandler.saveContactVisibility with true.
 */
package app.halloffame.quizinvite

import app.analytics.AnalyticsHelpers
import app.community.ContactHandler

internal class ContactsFriendSync(private val presenter: QuizInvitePresenter) {

    suspend fun updateContactsWithFriendList() {
        // A null or empty friends list falls back to an empty list, so the save below is skipped.
        val normalizedContacts = presenter.friends?.takeIf { it.isNotEmpty() }?.indices?.mapNotNull { index ->
            presenter.friends?.get(index)?.username?.takeIf { it.isNotEmpty() }
                ?.let { AnalyticsHelpers.normalizePhoneNumber(it) }
        } ?: arrayListOf()
        if (normalizedContacts.isNotEmpty()) {
            ContactHandler.saveContactVisibility(true, normalizedContacts)
        }
    }
}
