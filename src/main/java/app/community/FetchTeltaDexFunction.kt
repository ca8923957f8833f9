package app.community

import android.util.Log
import app.course.entity.JobEntity

class FetchTeltaDexFunction(
    private val courseId: String,
) {
    // The key handed in by the store is ignored; the captured courseId is used instead.
    @Suppress("UNUSED_PARAMETER")
    suspend operator fun invoke(key: String): JobEntity? {
        val localCourse = NewCourseHandler.getDatabase()
            .jobDao()
            .getCourse() ?: return null

        // Only one course is cached; if it belongs to another course, it counts as absent.
        if (localCourse.courseId != courseId) {
            Log.e(
                NewCourseHandler::class.simpleName,
                "localCourse: ${localCourse.courseId}, courseId: $courseId",
            )
            return null
        }

        // If this is null, the cached copy is returned without a staleness check.
        val serverLastUpdated = NewCourseHandler.fetchLastUpdated(courseId)

        // The cached course is stale when the server reports a newer update time.
        if (serverLastUpdated != null) {
            // A missing value reads as 0, so any positive server time marks the cache stale.
            val localLastUpdated = NewCourseHandler.localPrefs.sharedPreferences
                .getLong("COURSE_LAST_UPDATED", 0L)
            if (localLastUpdated < serverLastUpdated) {
                return null
            }
        }

        return localCourse
    }
}
