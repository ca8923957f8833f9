/*
 * Sends a post update built from currentMap on the IO dispatcher and logs only an error result,
 * under CommunityPostActivity's class name; any other result is dropped.
 */
package app.community.presenter

import app.data.result.Resource
import app.view.helpers.appendAndLogError
import app.view.helpers.newBuilderWithString
import com.belmetor.beltalix.community.CommunityPostActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun incrementLinkCountCoroutine(postId: Int, currentMap: HashMap<String, Any?>) {
    // The map is passed through unchanged, so any counter change must already be in it.
    val result = withContext(Dispatchers.IO) { incrementLinkCountResultCoroutine(postId = postId, currentMap = currentMap) }
    when (result) {
        is Resource.Error -> {
            val errorBuilder = newBuilderWithString("Update post error: ")
            appendAndLogError(errorBuilder, result.message, CommunityPostActivity::class.java.simpleName)
        }
        else -> {}
    }
}
