/*
 * Sends the high-five request on the IO dispatcher and logs only a failed result, under
 * CommentActivity's class name; success and other results are ignored.
 */
package app.community.presenter

import app.data.result.Resource
import app.view.helpers.appendAndLogError
import app.view.helpers.newBuilderWithString
import com.belmetor.beltalix.community.CommentActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun hiFiveConnectCoroutine(uuid: String) {
    // The caller's thread is not blocked by the request, and the result check runs back on the
    // caller's context.
    val result = withContext(Dispatchers.IO) { hiFiveConnectResultCoroutine(uuid = uuid) }
    when (result) {
        is Resource.Error -> {
            val errorBuilder = newBuilderWithString("add comment error: ")
            appendAndLogError(errorBuilder, result.message, CommentActivity::class.java.simpleName)
        }
        else -> {}
    }
}
