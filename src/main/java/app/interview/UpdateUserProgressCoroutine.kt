/*
 * Posts the progress params on the IO dispatcher. On success, it either continues to record
 * creation, when afterUpdateCreate is true, or calls enrollJourney. On error, a "404" message also
 * shows a generic message on the view, and every error is logged.
 */
package app.interview

import app.community.UserHandler
import app.data.result.Resource
import app.view.helpers.appendAndLogError
import app.view.helpers.newBuilderWithString
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.HashMap

internal suspend fun InterviewSchedulePresenter.updateUserProgressCoroutine(
    afterUpdateCreate: Boolean,
    params: HashMap<String, Any>
) {
    val result = withContext(Dispatchers.IO) {
        UserHandler.updateUserProgress(params)
    }
    when (result) {
        is Resource.Success -> {
            if (afterUpdateCreate) {
                scope.launch {
                    // The same params are passed on, and creation is launched without being
                    // awaited.
                    CreateCourseRecordCoroutine(this@updateUserProgressCoroutine, params).execute()
                }
            } else {
                enrollJourney()
            }
        }
        is Resource.Error -> {
            if (result.message.equals("404")) {
                view?.showMessage("Error occurred updating user")
            }
            val tag = InterviewSchedulePresenter::class.java.simpleName
            appendAndLogError(newBuilderWithString("updateUserProgress Error: "), result.message, tag)
        }
    }
}
