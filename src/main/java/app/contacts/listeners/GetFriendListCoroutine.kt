/*
 * Fetches the friend list on the IO dispatcher. On success it keeps a copy in friends and launches
 * two independent coroutines: one updates contacts with that list and the other fetches invites.
 * On error it dismisses the share dialog and loads contacts without friend data. Both paths log
 * analytics.
 */
package app.contacts.listeners

import android.util.Log
import app.analytics.AnalyticsHelpers
import app.community.ContactHandler
import app.data.result.Resource
import app.halloffame.friend.FriendPresenter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal suspend fun ContactListPresenter.GetFriendListCoroutine() {
        val result = withContext(Dispatchers.IO) {
            ContactHandler.fetchFriendList()
        }
        when(result){
            is Resource.Success -> {
                // This is assigned before either launch below is started.
                friends = ArrayList(result.data)
                scope.launch{updateContactsWithFriendList(this@GetFriendListCoroutine)
                }
                // The two launches run independently, with no ordering between them.
                scope.launch{GetFriendInviteListCoroutine()}
                AnalyticsHelpers.logEvent(context, "MAGI_CONTACT_FRIEND_LIST_FETCHED", analyticsParams)
            }

            is Resource.Error -> {
                Log.e(FriendPresenter::class.simpleName, "getFriendList Error: " + result.message)
                view?.dismissShareDialog()
                getContacts()
                AnalyticsHelpers.logEvent(context, "MAGI_CONTACT_FRIEND_LIST_FAILED", analyticsParams)
            }
        }
    }
