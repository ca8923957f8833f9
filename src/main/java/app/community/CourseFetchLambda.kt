/*
 * Suspend function that ignores its argument and fetches the enrolled course for the stored
 * courseId.
 */
package app.community

class CourseFetchLambda(
    private val courseId: String
) : suspend (String) -> Any? {
    override suspend fun invoke(
        p1: String
    ): Any? {
        return NewCourseHandler.courseApi.getUserEnrolledCourse(courseId)
    }
}
