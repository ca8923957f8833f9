/*
 * Sends the params map to UserHandler.updateUserProgress on the IO dispatcher and reacts to the
 * returned Resource. On success it shows a toast, hides the progress dialog and calls moveToNext.
 * On error it shows a toast and logs the message.
 */
package app.audio.task

import android.util.Log
import android.widget.Toast
import app.community.UserHandler
import app.data.result.Resource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class UpdateProgressTask(
    private val presenter: AudioTaskPresenterImpl,
    private val params: HashMap<String, Any>
) {

    suspend fun updateUserProgress() {
        when(val res = withContext(Dispatchers.IO) {
            UpdateProgressCall(params).call()
        }) {
            is Resource.Success -> {
                presenter.view?.showToast("Upload Successful", Toast.LENGTH_SHORT)
                presenter.view?.hideProgressDialog()
                presenter.moveToNext()
            }
            is Resource.Error -> {
                // A message of exactly "404" is replaced by a generic text. Any other message is
                // shown as its own text.
                if(res.message == "404") {
                    presenter.view?.showToast("Error occurred", Toast.LENGTH_SHORT)
                } else
                    presenter.view?.showToast(res.message.toString(), Toast.LENGTH_SHORT)
                Log.e(AudioTaskPresenterImpl::class.java.simpleName, "updateUserProgress Error: ${res.message}")
            }
        }
    }

    private class UpdateProgressCall(private val params: HashMap<String, Any>) {
        suspend fun call() = UserHandler.updateUserProgress( params)
    }
}
