/*
 * Fetches the friend-invite list on the IO dispatcher, then branches on the result. A non-empty
 * list updates the stored invite count and is handed to ModifyContactListInDbCoroutine, which
 * saves the invite numbers and reloads contacts. An empty, null or failed result calls getContacts
 * directly. Either way, an analytics event records the outcome.
 */
package app.contacts.listeners

import android.util.Log
import app.analytics.AnalyticsHelpers
import app.community.ContactHandler
import app.data.result.Resource
import com.belmetor.beltalix.data.model.FriendInviteResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal suspend fun ContactListPresenter.GetFriendInviteListCoroutine() {
        val result: Resource<List<FriendInviteResponse>> = withContext(Dispatchers.IO) {
            ContactHandler.getFriendInviteList()
        }
        when(result) {
            is Resource.Success -> {
                val friendInviteStatuses = result.data
                // A null or empty list skips setFriendInviteCount, so the previously stored count
                // is left unchanged.
                if (!friendInviteStatuses.isNullOrEmpty()) {
                    prefs.setFriendInviteCount(friendInviteStatuses.size)
                    // This is launched rather than awaited, so the analytics event below is logged
                    // before the settings are saved.
                    scope.launch{ModifyContactListInDbCoroutine(friendInviteStatuses)}
                } else {
                    getContacts()
                }
                AnalyticsHelpers.logEvent(context, "MAGI_CONTACT_INVITE_FRIEND_LIST_FETCHED", analyticsParams)
            }

            is Resource.Error -> {
                // On failure, contacts are still loaded, just without invite data.
                getContacts()
                AnalyticsHelpers.logEvent(context, "MAGI_CONTACT_INVITE_FRIEND_LIST_FAILED", analyticsParams)
                Log.e(ContactListPresenter::class.simpleName, "Error getFriendInviteList: " + result.message)
            }
        }
    }
