/*
 * Sends recordData for presenter.username through UserCourseRecordHandler on Dispatchers.IO, then
 * clears the view and shows the retry control.
 */
package app.dortalia

import app.community.UserCourseRecordHandler
import app.data.result.Resource
import java.util.HashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class UpdateCourseRecordJob(
    private val presenter: DortaLiaPresenter,
    private val recordData: HashMap<String, Any>,
) {

    suspend fun execute() {
        val result = withContext(Dispatchers.IO) {
            UserCourseRecordHandler.updateUserCourseData(presenter.username, recordData)
        }

        // Both outcomes update the view the same way, so the screen does not show whether the
        // update succeeded.
        when (result) {
            is Resource.Success -> {
                presenter.view?.showEmpty()
                presenter.view?.showRetry()
            }
            is Resource.Error -> {
                presenter.view?.showEmpty()
                presenter.view?.showRetry()
            }
        }
    }
}
