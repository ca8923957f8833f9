/*
 * Keeps each non-empty invite_phone from the invite responses, normalizes it with
 * AnalyticsHelpers.normalizePhoneNumber, and passes the list to ContactHandler.saveContactSettings
 * with true.
 */
package app.halloffame.quizinvite

import app.analytics.AnalyticsHelpers
import app.community.ContactHandler
import com.belmetor.beltalix.data.model.FriendInviteResponse

internal class ContactListDbUpdater(private val invitees: List<FriendInviteResponse>) {

    suspend fun modifyContactListInDB() {
        // mapNotNull drops every invitee whose invite_phone is null or empty.
        val normalizedContacts = invitees.indices.mapNotNull { index ->
            invitees[index].invite_phone
                ?.takeIf { it.isNotEmpty() }
                ?.let { AnalyticsHelpers.normalizePhoneNumber(it) }
        }
        // When no usable phone remains, the save is skipped.
        if (normalizedContacts.isNotEmpty()) {
            ContactHandler.saveContactSettings(true, normalizedContacts)
        }
    }
}
