/*
 * Sends the record map for the presenter's login name on the IO dispatcher, then resumes on the
 * caller's context. On success it shows a toast and opens the task screen.
 */
package app.inputform

import app.community.UserCourseRecordHandler
import app.data.result.Resource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class UpdateUserCourseRecordCoroutine (private val presenter:InputFormPresenter,private val recordData:HashMap<String,Any>) {

    suspend fun run() {
        val userResult = withContext(Dispatchers.IO) {
            UserCourseRecordHandler.updateUserCourseData(presenter.userLoginName, recordData)
        }
        when (userResult) {
            is Resource.Success -> {
                presenter.view?.showToast("Upload Successful", 0)
                InputFormPresenter.startTaskActivity(presenter)
            }
            is Resource.Error -> {
                // Only an error whose message is exactly the string "404" opens the task screen
                // and shows a toast. Any other error, or any other result, does nothing.
                if (userResult.message == "404") {
                    InputFormPresenter.startTaskActivity(presenter)
                    presenter.view?.showToast("Error occurred", 0)
                }
            }

            else -> {
            }
        }
    }
}
