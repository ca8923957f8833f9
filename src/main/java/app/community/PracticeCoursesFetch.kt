package app.community

import android.util.Log

class PracticeCoursesFetch {
    suspend operator fun invoke(cacheKey: String): TrackEnrolledPracticeCourses? {
        // Logged at error level on every call, before the request is made.
        Log.e(NewCourseHandler::class.simpleName, "call fetchPracticeCoursesForTrackUsers API")
        return NewCourseHandler.courseApi.getTrackModuleList()
    }
}
