package app.community

class CourseTypeCardsStoreReader {
    // An empty table is reported as no cached value
    suspend operator fun invoke(key: String): Any? =
        NewCourseTypeHandler.database.jobDao().getCourseTypes().takeIf { it.isNotEmpty() }
}
