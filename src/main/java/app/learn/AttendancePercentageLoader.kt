/*
 * Fetches the attendance percentage and passes it to the presenter's current view, if there is
 * one.
 */
package app.learn

import app.community.AttendanceHandler
import app.data.result.Resource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AttendancePercentageLoader(private val presenter: LearnPresenter) {

    suspend fun load() {
        // The call runs on the IO dispatcher, and the when then resumes in the caller's context.
        when (val result = withContext(Dispatchers.IO) { AttendanceHandler.getAttendancePercentge() }) {
            is Resource.Success -> {
                presenter.view?.updateAttendance(result.data)
            }
            is Resource.Error -> {
                // errors are ignored here
            }
        }
    }

}
