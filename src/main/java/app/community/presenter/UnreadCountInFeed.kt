package app.community.presenter

import android.util.Log
import app.community.CommunityHandler
import app.data.result.Resource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Stores how many feed posts are unread, which the "Unread" filter tag shows as its badge.
 */
class UnreadCountInFeed(private val presenter: CommunityPostPresenter) {

    suspend fun run() {
        val result = withContext(Dispatchers.IO) { CommunityHandler.unread_count_in_feed() }
        if (result is Resource.Success) {
            // The count comes as text; anything that is not a number leaves the stored count as it was.
            result.data.result.toIntOrNull()?.let { presenter.preferences.setNoOfUnreadCount(it) }
        } else if (result is Resource.Error) {
            Log.e(CommunityPostPresenter::class.simpleName, "unread count error: " + result.message)
        }
    }
}
