/*
 * Saves the profile-image params on the IO dispatcher; success shows a toast, calls
 * onImageUploaded and updates the view, while failure logs and offers retry only for a 404
 * message.
 */
package app.profile.listeners

import android.util.Log
import android.widget.Toast
import app.community.UserHandler
import app.data.result.Resource
import app.profile.listeners.ProfilePresenter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun ProfilePresenter.updateUserProgress(params: HashMap<String, Any>) {
    val result = withContext(Dispatchers.IO) {
        UserHandler.updateUserProgress(params)
    }
    when(result) {
        is Resource.Success -> {
            Toast.makeText(context, "Profile Image added to database successfully", Toast.LENGTH_SHORT).show()
            onImageUploaded()
            view?.showProgress()
            view?.showRetry()
        }
        is Resource.Error -> {
            // The if covers only showRetry; the log runs for every error.
            if (result.message == "404")
            view?.showRetry()
            Log.e(ProfilePresenter::class.simpleName, "updateUserProgress Error: ${result.message}")
        }
    }
}
