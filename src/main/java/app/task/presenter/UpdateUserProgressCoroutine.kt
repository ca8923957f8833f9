/*
 * Sends task progress on the IO dispatcher. On success with showPopUp set, it stores "2" under the
 * popup key in the repository's prefs. On error it logs the message.
 */
package app.task.presenter

import android.util.Log
import app.data.result.Resource
import app.community.UserHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun TaskPresenter.updateUserProgress(showPopUp: Boolean, taskProgressData: HashMap<String?, Any?>) {
    val result = withContext(Dispatchers.IO) { UserHandler.updateUserProgress(taskProgressData as HashMap<String, Any>) }
    if (result is Resource.Success<*>) {
        if (showPopUp) {
            val repo = repository
            repo.putValue(repo.prefs, "popupkey", "2")
        }
    } else if (result is Resource.Error) {
        Log.e(TaskPresenter::class.simpleName, "updateUserProgress Error: ${(result as Resource.Error).message}")
    }
}
