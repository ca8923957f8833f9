/*
 * Turns the usernames of a presenter's friends into normalized phone numbers and passes them to
 * ContactHandler to mark those contacts visible.
 */
package app.contacts.listeners

import app.analytics.DeeplinkNudgeManager
import app.community.ContactHandler

suspend fun updateContactsWithFriendList(presenter: ContactListPresenter) {
    val contactList = java.util.ArrayList<String>()
    if (!presenter.friends.isNullOrEmpty()) {
        for (i in presenter.friends!!.indices) {
            val friend = presenter.friends!![i]
            // Null or empty usernames are skipped, so a list holding only those saves nothing.
            if (!friend.username.isNullOrEmpty()) {
                val phoneNumber =
                    DeeplinkNudgeManager.normalizePhoneNumber(friend.username.toString())
                contactList.add(phoneNumber)
            }
        }
    }

    if (contactList.isNotEmpty()) {
        ContactHandler.saveContactVisibility(true, contactList)
    }
}
