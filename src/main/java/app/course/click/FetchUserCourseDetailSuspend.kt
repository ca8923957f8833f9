/*
 * Looks up, on the IO dispatcher, the record for the presenter's mobile number and this course. On
 * success it shows the enroll button; otherwise it logs the error message tagged with the
 * presenter's class name.
 */
package app.course.click

import app.community.UserCourseRecordHandler
import app.data.result.Resource
import app.view.helpers.appendAndLogError
import app.view.helpers.newBuilderWithString
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun fetchUserCourseDetail(
    presenter: JourneyCourseDetailPresenter,
    courseId: String
) {
    val result = withContext(Dispatchers.IO) {
        UserCourseRecordHandler.fetchUserCourseDetail(presenter.mobileNumber, courseId)
    }
    when (result) {
        is Resource.Success -> {
            // A null view means nothing is shown.
            presenter.view?.showEnrollButton()
        }
        is Resource.Error -> {
            appendAndLogError(
                newBuilderWithString("fetchUserCourseDetail "),
                result.message,
                JourneyCourseDetailPresenter::class.simpleName
            )
        }
    }
}
