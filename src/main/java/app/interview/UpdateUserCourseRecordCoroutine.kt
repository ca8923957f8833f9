/*
 * Sends a copy of params as the course-record update for the presenter's mobile on the IO
 * dispatcher. enrollJourney is called only on success, and failures are logged with the
 * presenter's class name as the tag.
 */
package app.interview

import app.community.UserCourseRecordHandler
import app.data.result.Resource
import app.view.helpers.appendAndLogError
import app.view.helpers.newBuilderWithString
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.HashMap

internal suspend fun InterviewSchedulePresenter.updateUserCourseRecordCoroutine(params: HashMap<String, Any>) {

    val result = withContext(Dispatchers.IO) {
        // The handler receives its own map instance rather than the caller's.
        UserCourseRecordHandler.updateUserCourseData(mobile, HashMap<String, Any>(params))
    }
    when (result) {
        is Resource.Success -> {
            enrollJourney()
        }
        is Resource.Error -> {
            val tag = InterviewSchedulePresenter::class.simpleName
            appendAndLogError(newBuilderWithString("Error: updateUserCourseRecordData "), result.message, tag)
        }
    }
}
