/*
 * When invoked, logs a call marker at error level, then returns the career track list from
 * NewLongCourseHandler.courseApi.
 */
package app.community

import android.util.Log

class LongCourseFetchFunction {
    suspend operator fun invoke(key: String) =
        run {
            Log.e(NewLongCourseHandler::class.simpleName, "call fetchLongCourseCards API")
            NewLongCourseHandler.courseApi.getCareerTrackList()
        }
}
