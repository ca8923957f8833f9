/*
 * Saves user progress through the handler on the IO dispatcher, then copies the step and task into
 * the repository's cached user and logs the outcome.
 */
package app.certificate

import android.util.Log
import app.community.UserHandler
import app.data.result.Resource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.launch

suspend fun CertificatePresenterImpl.updateUserProgress(
   step: String,
   task: String,
   data: HashMap<String, Any>
) {
    val response = withContext(Dispatchers.IO) {
        UserHandler.updateUserProgress(data)
    }
    // The cached response is updated only if it exists, and whatever the call's outcome; a step
    // like "3" gives 3, but "a3" throws NumberFormatException.
    repository.getUserResponse()?.step = step.toInt()
    repository.getUserResponse()?.task = task.toInt()
    when (response) {
        is Resource.Success -> {
            Log.e(
                CertificatePresenterImpl::class.simpleName,
                "updateUserProgress Success"
            )
        }
        is Resource.Error -> {
            Log.e(
                CertificatePresenterImpl::class.simpleName,
                "updateUserProgress Error: ${response.message}"
            )
        }
    }
}

/**
 * Starts the update in the presenter's scope and returns its Job.
 */
fun CertificatePresenterImpl.launchProgressUpdate(step: String, task: String, data: HashMap<String, Any>) = scope.launch { updateUserProgress(step, task, data) }
