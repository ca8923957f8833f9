/*
 * Replaces stored course types with the given list by deleting the old entries, then inserting
 * data.
 */
package app.community

internal class CourseScreeningSave : suspend (String, List<CourseTypesResponse>) -> Unit {
    override suspend fun invoke(params: String, data: List<CourseTypesResponse>) {
        val dao = NewCourseHandler.getDatabase().jobDao()
        dao.deleteCoursesStore()
        dao.insertCoursesStore(data)
    }
}
