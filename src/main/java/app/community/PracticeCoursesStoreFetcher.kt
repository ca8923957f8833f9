/*
 * Writes practice modules rather than fetching them: it runs the DAO's delete call, then inserts
 * the given list into NewCourseHandler's database, ignoring the key.
 */
package app.community

import com.belmetor.beltalix.data.model.TrackPracticeModuleResponse

class PracticeCoursesStoreFetcher {
    suspend operator fun invoke(key: String, practiceCourses: List<TrackPracticeModuleResponse>) {
        NewCourseHandler.getDatabase().jobDao().deleteTrackPracticeModules()
        NewCourseHandler.getDatabase().jobDao().insertTrackPracticeModules(practiceCourses)
    }
}
