/*
 * Sends a map of course-record updates for the presenter's lessonId through
 * UserCourseRecordHandler on the IO dispatcher, then resumes on the caller's context. A Success
 * result advances the presenter with moveToNext, while an Error logs its message prefixed with a
 * label and tagged with the presenter's class name.
 */
package app.feedback.fillblank

import app.fillblank.FillBlankPresenter
import app.community.UserCourseRecordHandler
import app.data.result.Resource
import app.view.helpers.appendAndLogError
import app.view.helpers.newBuilderWithString
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun FillBlankPresenter.updateUserCourseRecordData(
        updates: HashMap<String, Any>
) {
    val updateUserCourse = withContext(Dispatchers.IO) {
        UserCourseRecordHandler.updateUserCourseData(lessonId, updates)
    }
    when (updateUserCourse) {
        is Resource.Success -> moveToNext()
        is Resource.Error -> appendAndLogError(
                newBuilderWithString("Error updateUserCourseRecordData: "),
                updateUserCourse.message,
                FillBlankPresenter::class.simpleName
        )
    }
}
