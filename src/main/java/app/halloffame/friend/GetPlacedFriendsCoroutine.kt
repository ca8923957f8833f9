/*
 * Fetches placed friends on the IO dispatcher and shows them only when the list is non-empty.
 * Success and error both launch getFriendList, so the friend list loads whatever this fetch
 * returns. An error also logs, shows a toast and tracks a failure event.
 */
package app.halloffame.friend

import android.util.Log
import app.analytics.AnalyticsHelpers
import app.community.ContactHandler
import app.data.result.Resource
import app.view.helpers.trackContextEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal suspend fun FriendPresenter.GetPlacedFriendsCoroutine() {
        val result = withContext(Dispatchers.IO) {
            ContactHandler.fetchPlacedFriends()
        }
        when(result){
            is Resource.Success -> {
                // Null or empty data leaves the view untouched.
                if(!result.data.isNullOrEmpty()) {
                    view?.showFriendPlacements(ArrayList(result.data))
                }
                // This is launched, not awaited, so the tracking call runs immediately.
                scope.launch{getFriendList() }
                AnalyticsHelpers.trackEvent(context, "MAGI_HOF_PLACED_FRIENDS_FETCHED")
            }
            is Resource.Error -> {
                Log.e(FriendPresenter::class.simpleName, "getPlacedFriends Error: " + result.message)
                view?.showToast("Some error occurred", 0)
                AnalyticsHelpers.trackEvent(context, "MAGI_HOF_PLACED_FRIENDS_FAILED")
                scope.launch{getFriendList() }
            }
        }
    }
