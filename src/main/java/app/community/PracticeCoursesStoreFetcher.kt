package app.community

class PracticeCoursesStoreFetcher {
    suspend operator fun invoke(key: String, practiceCourses: List<TrackPracticeModule>) {
        // Delete before insert so the table holds exactly this list.
        NewCourseHandler.getDatabase().jobDao.deleteTrackPracticeModules()
        NewCourseHandler.getDatabase().jobDao.insertTrackPracticeModules(practiceCourses)
    }
}
