/*
 * Sends the presenter's mobile and the given params to UserCourseRecordHandler on the IO
 * dispatcher, then resumes on the caller's context to report the result through the view.
 */
package app.jobs.stt

import app.community.UserCourseRecordHandler
import app.data.result.Resource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun SttAudioPresenter.updateUserCourseRecordData(params: HashMap<String, Any>) {
    val response = withContext(Dispatchers.IO) {
        UserCourseRecordHandler.updateUserCourseData(mobile, params)
    }
    when (response) {
        is Resource.Success -> {
            // With no view attached, these calls are skipped, so neither the toast nor the refresh
            // happens.
            view?.showToast("Upload Successful", 0)
            view?.onRefresh()
        }

        is Resource.Error -> {
            // Every error shows a toast.
            view?.showToast("Error occurred", 0)
        }
    }
}
