/*
 * Sends a user progress update from currentMap on the IO dispatcher, then logs a success or the
 * error message under CommunityPostActivity's class name; other results are ignored.
 */
package app.community.presenter

import android.util.Log
import app.data.result.Resource
import app.view.helpers.appendAndLogError
import app.view.helpers.newBuilderWithString
import com.belmetor.beltalix.community.CommunityPostActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun updateUserNameCoroutine(currentMap: HashMap<String, Any?>) {
    // The update runs off the caller's thread, and the result is checked on the caller's context
    // once the IO block returns.
    val result = withContext(Dispatchers.IO) { updateUserNameResultCoroutine(currentMap = currentMap) }
    when (result) {
        is Resource.Success -> {
            Log.e(CommunityPostActivity::class.java.simpleName, "updateUserName Success")
        }
        is Resource.Error -> {
            val errorBuilder = newBuilderWithString("updateUserName Error: ")
            appendAndLogError(errorBuilder, result.message, CommunityPostActivity::class.java.simpleName)
        }
        else -> {}
    }
}
