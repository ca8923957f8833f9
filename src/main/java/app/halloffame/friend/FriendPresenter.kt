/*
 * Fetches the friend list and then the pending invite list for FriendPresenter, each on the IO
 * dispatcher, and applies the results on the presenter's scope. getFriendList stores and shows the
 * friends and only then calls getFriendInviteList, so invites load only after the friend fetch
 * succeeds. The username upload is launched whether the friend fetch succeeds or fails. Each path
 * records a tracking event for its outcome.
 */
package app.halloffame.friend

import app.analytics.DeeplinkNudgeManager
import app.community.ContactHandler
import app.contacts.listeners.ContactListPresenter
import app.data.result.Resource
import app.view.helpers.appendAndLogError
import app.view.helpers.newBuilderWithString
import app.view.helpers.trackContextEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

fun FriendPresenter.getFriendInviteList() {
    scope.launch {
        val result = withContext(Dispatchers.IO) {
            ContactHandler.getFriendInviteList()
        }
        if (result is Resource.Success) {
            // Only a non-empty invite list is handed to the separate coroutine; a null or empty
            // list resets the count to zero and shows 0.
            if (result.data != null && result.data!!.isNotEmpty()) {
                scope.launch { ModifyContactListCoroutine(result.data!!) }

            } else {
                FriendPresenter.getDataSource(this@getFriendInviteList).friendInviteCount = 0
                view?.showFriendCount(0)
            }
            trackContextEvent(DeeplinkNudgeManager,context, "MAGI_HOF_INVITE_FRIEND_LIST_FETCHED");
        } else if (result is Resource.Error) {
            // An error resets the count exactly as an empty list does, so a failed fetch does not
            // leave an earlier count on screen.
            FriendPresenter.getDataSource(this@getFriendInviteList).friendInviteCount = 0
            view?.showFriendCount(0)
            appendAndLogError(
                newBuilderWithString("Error getFriendInviteList: "),
                result.message,
                ContactListPresenter::class.simpleName
            )
            trackContextEvent(DeeplinkNudgeManager,context, "MAGI_HOF_INVITE_FRIEND_LIST_FAILED")

        }
    }
}

fun FriendPresenter.getFriendList() {
    scope.launch {
        val result = withContext(Dispatchers.IO) {
            ContactHandler.fetchFriendList()
        }
        if (result is Resource.Success) {
            // The ArrayList constructor copies the data, so later changes to friends do not alter
            // the list that was returned.
            this@getFriendList.friends= ArrayList(result.data)
            view?.showFriends(friends)
            // The upload runs in its own child coroutine, so it does not delay the invite fetch
            // below.
            scope.launch { UploadFriendUsernamesCoroutine() }
            // call invite list
            getFriendInviteList()
            trackContextEvent(DeeplinkNudgeManager,context, "MAGI_HOF_FRIEND_LIST_FETCHED");
        }
        else if (result is Resource.Error) {
            appendAndLogError(
                newBuilderWithString("getFriendList Error: "),
                result.message,
                FriendPresenter::class.simpleName
            )
            view?.showToast("Some error occurred", 0)
            trackContextEvent(DeeplinkNudgeManager,context, "MAGI_HOF_FRIEND_LIST_FAILED")
            // The upload is launched on failure too, so it does not depend on the friend fetch
            // succeeding.
            scope.launch { UploadFriendUsernamesCoroutine() }
        }
    }
}
