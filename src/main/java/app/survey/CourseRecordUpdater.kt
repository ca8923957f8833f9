/*
 * Uploads course-record fields for the presenter's username on the IO dispatcher. Back on the
 * caller's context, it shows a toast through the view and advances the survey only on success.
 */
package app.survey

import app.community.UserCourseRecordHandler
import app.data.result.Resource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class CourseRecordUpdater(
    private val survPresenter: SurveyPresenter,
    private val data: HashMap<String, Any>
) {
    suspend fun update() {
        val result = withContext(Dispatchers.IO) {
            UserCourseRecordHandler.updateUserCourseData(survPresenter.username, data)
        }

        when (result) {
            is Resource.Success -> {
                survPresenter.view?.showToast("Upload Successful", 0)
                // Advancing past the last question makes moveToNext submit all collected answers.
                survPresenter.moveToNext()
            }

            is Resource.Error -> {
                // Every error shows a toast and leaves the survey where it is.
                survPresenter.view?.showToast("Error occurred", 0)
            }
        }
    }
}
