package app.community

class PreviousCoursesStoreFetcher {
    suspend operator fun invoke(key: String): List<CourseCard>? {
        val courses = NewPreviousCourseHandler.database.value.jobDao().getPreviousCourseCards()
        // An empty table becomes null, so callers treat it as nothing cached.
        return if (courses.isEmpty()) null else courses
    }
}
