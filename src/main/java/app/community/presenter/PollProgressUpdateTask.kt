/*
 * upload runs the UserHandler call on the IO dispatcher and resumes in the caller's context. Only
 * an error result is acted on, by logging it under the presenter's class name.
 */
package app.community.presenter

import app.community.UserHandler
import app.data.result.Resource
import app.view.helpers.appendAndLogError
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Sends the changed profile fields (the new profile image) to the user profile.
 */
class PollProgressUpdateTask(
    private val presenter: MultiplePollPresenter,
    private val params: HashMap<String, Any?>
) {
    suspend fun upload() {
        // The cast is not checked at run time, so null values in params are passed on as they are.
        @Suppress("UNCHECKED_CAST")
        val result = withContext(Dispatchers.IO) { UserHandler.updateUserProgress(params as HashMap<String, Any>) }
        if (result is Resource.Error) {
            presenter.javaClass.simpleName.appendAndLogError("update profile error: ", result.message)
        }
    }
}
