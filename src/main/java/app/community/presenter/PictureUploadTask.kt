/*
 * Sends the given params to UserHandler.updateUserProgress on the IO dispatcher. It shows a short
 * toast if this succeeds and logs the message if it fails. The caller supplies the coroutine that
 * runs upload.
 */
package app.community.presenter

import android.widget.Toast
import app.community.UserHandler
import app.view.helpers.appendAndLogError
import app.view.helpers.newBuilderWithString
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PictureUploadTask(private val host: UserPostPresenter, private val params: HashMap<String, Any>) {

    suspend fun upload() {
        when (val resource = withContext(Dispatchers.IO) { UserHandler.updateUserProgress(params) }) {
            is app.data.result.Resource.Success -> {
                // This runs on the caller's dispatcher after withContext returns, so the toast
                // needs a main-thread caller.
                Toast.makeText(host.context, "Picture Uploaded", Toast.LENGTH_SHORT).show()
            }

            is app.data.result.Resource.Error -> {
                appendAndLogError(newBuilderWithString("Upload Error! Retry "),
                    resource.message,
                    CommunityProfilePresenter::class.java.simpleName)
            }
        }
    }

}
