/*
 * Loads the user's course detail on the IO dispatcher, using the presenter's mobile number and the
 * given course id. It then resumes on the caller's context. On success the presenter's listener
 * shows its empty state, and on error the message is logged under the presenter class name.
 */
package app.course.click

import app.community.UserCourseRecordHandler
import app.data.result.Resource
import app.view.helpers.appendAndLogError
import app.view.helpers.newBuilderWithString
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FetchUserCourseDetailJob(
    private val presenter: CourseSharePresenter,
    private val courseId: String
) {

    suspend fun fetch() {
        val result = withContext(Dispatchers.IO) {
            UserCourseRecordHandler.fetchUserCourseDetail(
                presenter.mobileNumber,
                courseId
            )
        }
        // The fetched data is never read, and if the listener is null a success does nothing.
        when (result) {
            is Resource.Success -> presenter.listener?.showEmptyState()
            is Resource.Error -> {
                val TAG = CourseSharePresenter::class.simpleName
                appendAndLogError(newBuilderWithString("fetchUserCourseDetail "), result.message, TAG)
            }
        }
    }
}
