/*
 * Sends the params map as a course-record update for the presenter's username on the IO
 * dispatcher, then reports the result back in the caller's context. On success it shows a toast,
 * hides the progress dialog and calls moveToNext. On error it hides the dialog and shows a toast.
 */
package app.audio.task

import android.widget.Toast
import app.community.UserCourseRecordHandler
import app.data.result.Resource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class UpdateCourseRecordTask(
    private val presenter: AudioTaskPresenterImpl,
    private val params: HashMap<String, Any>
) {

    suspend fun updateUserCourseRecordData() {
        withContext(Dispatchers.IO) {
            UpdateCourseRecordCall(presenter, params).call()
        }.run {
            when(this) {
                is Resource.Success -> {
                    presenter.view?.showToast("Upload Successful", Toast.LENGTH_SHORT)
                    presenter.view?.hideProgressDialog()
                    // Advancing happens only after a successful update.
                    presenter.moveToNext()
                }
                is Resource.Error -> {
                    // Every error reaches the user with a toast, and the progress dialog is hidden.
                    presenter.view?.hideProgressDialog()
                    presenter.view?.showToast("Error occurred", Toast.LENGTH_SHORT)
                }
            }
        }
    }

    private class UpdateCourseRecordCall(private val presenter: AudioTaskPresenterImpl, private val params: HashMap<String, Any>) {
        suspend fun call() = UserCourseRecordHandler.updateUserCourseData( presenter.username, params)
    }
}
