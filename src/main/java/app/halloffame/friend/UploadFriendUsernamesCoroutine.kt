/*
 * Gathers every non-empty username from friends, normalizes each one and saves them with
 * visibility true. Nothing is saved when friends is null or empty, or when no username remains.
 */
package app.halloffame.friend

import app.analytics.AnalyticsHelpers
import app.community.ContactHandler

internal suspend fun FriendPresenter.UploadFriendUsernamesCoroutine() {
        val usernameList = ArrayList<String>()
        if(!friends.isNullOrEmpty()) {
            for (cont in friends!!) {
                val username = cont.username
                // For example, three friends with one blank username give two entries.
                if (!username.isNullOrEmpty()) {
                    val formattedUsername = AnalyticsHelpers.normalizePhoneNumber(username)
                    usernameList.add(formattedUsername)
                }
            }
            if(usernameList.isNotEmpty()) {
                ContactHandler.saveContactVisibility(true, usernameList)
            }
        }
    }
