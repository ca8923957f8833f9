/*
 * Sends a progress map to UserHandler.updateUserProgress on the IO dispatcher. On success it shows
 * a short toast; on error it passes a fixed prefix, the error message and the presenter's class
 * name to appendAndLogError.
 */
package app.community.presenter

import android.widget.Toast
import app.community.UserHandler
import app.data.result.Resource
import app.view.helpers.appendAndLogError
import app.view.helpers.newBuilderWithString
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun CommunityProfilePresenter.progressUploadUpdate(progressData: HashMap<String, Any>) {
    // As a suspend extension, it must be called from a coroutine, and it reads appContext from the
    // receiving presenter.
    val result = withContext(Dispatchers.IO) { UserHandler.updateUserProgress(progressData) }
    when (result) {
        is Resource.Success -> Toast.makeText(
            appContext,
            "Picture Uploaded",
            Toast.LENGTH_SHORT
        ).show()

        is Resource.Error ->
            appendAndLogError(
                newBuilderWithString("Upload Error! Retry "),
                result.message,
                CommunityProfilePresenter::class.simpleName
            )
    }
}
