package app.community

class CourseTypeCardsStoreWriter {
    suspend operator fun invoke(
        key: String,
        value: List<CourseTypeCardContent>,
    ) {
        // Clearing first makes the stored cards match exactly the new value.
        NewCourseTypeHandler.database.jobDao().deleteCourseTypes()
        NewCourseTypeHandler.database.jobDao().insertCourseTypes(value)
    }
}
