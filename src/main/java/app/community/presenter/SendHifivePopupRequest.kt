/*
 * Sends the Hifive popup connections request through CommunityHandler, running it on the IO
 * dispatcher from a suspending caller.
 */
package app.community.presenter

import app.community.CommunityHandler
import app.data.result.Resource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun sendHifivePopupRequest() {
    val res = withContext(Dispatchers.IO) {
        CommunityHandler.sendHifivePopupConnectionsRequest()
    }

    when(res){
        is Resource.Success -> {

        }
        is Resource.Error -> {
        }
    }
}
