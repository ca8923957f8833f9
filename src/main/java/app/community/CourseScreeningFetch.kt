/*
 * Loads stored course types from the job DAO, returning null instead of an empty list.
 */
package app.community

internal class CourseScreeningFetch : suspend (String) -> List<CourseTypesResponse>? {
    override suspend fun invoke(params: String): List<CourseTypesResponse>? {
        val dao = NewCourseHandler.getDatabase().jobDao()
        return dao.getCoursesStore().takeIf { it.isNotEmpty() }
    }
}
