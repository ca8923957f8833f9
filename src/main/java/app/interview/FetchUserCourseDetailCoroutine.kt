/*
 * Fetches the user's course record off the main thread and, depending on whether one exists,
 * either pushes its progress back as an update or starts creating a new record. On success, the
 * presenter's courseCompleted, step, task and eligible values and the cached user response are
 * overwritten from the record. The params map is then sent through updateUserCourseRecordCoroutine
 * for module-type courses, or through updateUserProgressCoroutine otherwise. A "404" or "204"
 * error sets firstTimeEnrolled: non-module courses update progress before
 * CreateCourseRecordCoroutine runs, and module courses create the record directly.
 */
package app.interview

import app.analytics.DeeplinkNudgeManager
import app.community.UserCourseRecordHandler
import app.data.result.Resource
import app.image.AppUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.HashMap

internal suspend fun InterviewSchedulePresenter.fetchUserCourseDetailCoroutine() {

    // The handler call runs on the IO dispatcher, and the function resumes on the caller's
    // context, where presenter state and the view are touched.
    val result = withContext(Dispatchers.IO) {
        UserCourseRecordHandler.fetchUserCourseDetail(mobile, getCourseId())
    }
    when (result) {
        is Resource.Success -> {
            //check if the fetched user course have entry or not
            firstTimeEnrolled = false
            // Long-journey courses skip this; other courses store the last-update time in seconds
            // (milliseconds divided by 1000) and are marked unsynced.
            if (!AppUtils.isLongJourneyCourse(getCourseId())) {
                preferences.setLastUpdate(System.currentTimeMillis() / 1000)
                preferences.setCourseSynced(false)
            }
            // If Success carries null data, the presenter's existing progress values are kept and
            // still sent below.
            result.data?.let { userCourse ->
                courseCompleted = userCourse.course_completed
                // Step and task are kept as strings and are turned back into numbers with toInt
                // when params are built.
                step = userCourse.step.toString()
                task = userCourse.task.toString()
                eligible = userCourse.eligible

                // The cached response is changed only when getUserResponse returns non-null.
                preferences.getUserResponse()?.step = userCourse.step
                preferences.getUserResponse()?.task = userCourse.task
                preferences.getUserResponse()?.courseCompleted = userCourse.course_completed
            }

            // Unlike the not-found branch, these params carry no "mobile" entry.
            val params = HashMap<String, Any>()
            params["course"] = getCourseId()
            params["userid"] = userId
            params["step"] = step.toInt()
            params["task"] = task.toInt()
            params["course_completed"] = courseCompleted
            params["eligible"] = eligible
            params["course_start_timestamp"] = startTs
            params["course_end_timestamp"] = endTs
            params["course_interview_date"] = interviewDateText

            if (DeeplinkNudgeManager.isModuleCourseType()) {
                // Launched rather than awaited, so this function returns before the update
                // completes.
                scope.launch {
                    updateUserCourseRecordCoroutine(params)
                }
            } else {
                scope.launch {
                    updateUserProgressCoroutine(false, params)
                }
            }
        }
        is Resource.Error -> {
            // Only the exact messages "404" and "204" count as a missing record; any other message
            // is shown on the view.
            if (result.message.equals("404") || result.message.equals("204")) {
                // no resource found
                if (!AppUtils.isLongJourneyCourse(getCourseId())) {
                    preferences.setLastUpdate(System.currentTimeMillis() / 1000)
                    preferences.setCourseSynced(false)
                }

                firstTimeEnrolled = true
                val params = HashMap<String, Any>()
                params["userid"] = userId
                params["course"] = getCourseId()
                params["mobile"] = preferences.getAuthToken()?.mobile ?: ""
                params["step"] = step.toInt()
                params["task"] = task.toInt()
                params["course_completed"] = courseCompleted
                params["eligible"] = eligible
                params["course_start_timestamp"] = startTs
                params["course_end_timestamp"] = endTs
                params["course_interview_date"] = interviewDateText

                // A new course record is created, after the user progress update where needed
                if (!DeeplinkNudgeManager.isModuleCourseType()) {
                    scope.launch {
                        updateUserProgressCoroutine(true, params)
                    }
                } else {
                    scope.launch {
                        CreateCourseRecordCoroutine(this@fetchUserCourseDetailCoroutine, params).execute()
                    }
                }
            } else
                view?.showMessage(result.message.toString())
        }
    }
}
