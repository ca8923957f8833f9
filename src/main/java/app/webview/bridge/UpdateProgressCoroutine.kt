/*
 * Runs UserHandler.updateUserProgress with the given map on the IO dispatcher and suspends until
 * it returns; neither the Error nor the Success branch does anything.
 */
package app.webview.bridge

import app.community.UserHandler
import app.data.result.Resource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class UpdateProgressCoroutine(private val params: HashMap<String, Any>) {
    suspend fun invokeSuspend() {
        when (withContext(Dispatchers.IO) { UserHandler.updateUserProgress(this@UpdateProgressCoroutine.params) }) {
            is Resource.Error -> {
            }

            is Resource.Success -> {}
        }
    }
}
