/*
 * Logs at error level, then fetches the track module list from NewCourseHandler.courseApi;
 * cacheKey is not read.
 */
package app.community

import android.util.Log
import com.belmetor.beltalix.data.model.TrackPracticeModuleResponse

class PracticeCoursesFetch {
    suspend operator fun invoke(cacheKey: String): ArrayList<TrackPracticeModuleResponse> {
        Log.e(NewCourseHandler::class.simpleName, "call fetchPracticeCoursesForTrackUsers API")
        return NewCourseHandler.courseApi.getTrackModuleList()
    }
}
