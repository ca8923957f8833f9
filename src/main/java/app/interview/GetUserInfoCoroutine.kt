/*
 * Loads the user's profile using the auth token's mobile number, or an empty string when there is
 * none. On success, an ONBOARDING_COMPLETE event is tracked if the profile has no course, and
 * courseName is filled from the profile only when it is still empty. The profile is then passed to
 * the view, while errors are only logged.
 */
package app.interview

import app.analytics.DeeplinkNudgeManager
import app.community.UserHandler
import app.data.result.Resource
import app.view.helpers.appendAndLogError
import app.view.helpers.newBuilderWithString
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.HashMap

internal suspend fun InterviewSchedulePresenter.getUserInfoCoroutine() {
    val result = withContext(Dispatchers.IO) {
        UserHandler.getUserInfo(preferences.getAuthToken()?.mobile ?: "")
    }
    when (result) {
        is Resource.Success -> {
            if (result.data.course.isNullOrEmpty()) {
                val params = HashMap<String, Any>()
                params["COURSEID"] = getCourseId()
                DeeplinkNudgeManager.trackEvent(appContext, "ONBOARDING_COMPLETE", params)
            }
            // Apply course ID fallback from user response
            if (courseName.isEmpty()) {
                // A null profile course leaves courseName empty.
                result.data.course?.let {
                    courseName = it
                }
            }
            view?.showUserProfile(result.data)
        }
        is Resource.Error -> {
            val tag = InterviewSchedulePresenter::class.simpleName
            appendAndLogError(newBuilderWithString("getUserInfo Error "), result.message, tag)
        }
    }
}
