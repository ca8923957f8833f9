/*
 * Reports a post on behalf of a user with a reason id through CommunityHandler, suspending while
 * the call runs.
 */
package app.community.presenter

import app.community.CommunityHandler
import app.data.result.Resource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun reportPost(postId: Int, userId: Int, reasonId: Int) {
    // The handler call is moved onto the IO dispatcher.
    val res = withContext(Dispatchers.IO) {
        CommunityHandler.reportPost(postId, userId, reasonId)
    }

    when(res){
        is Resource.Success -> {

        }
        is Resource.Error -> {
        }
    }
}
