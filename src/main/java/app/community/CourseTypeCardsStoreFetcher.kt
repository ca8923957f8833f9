/*
 * Fetches roles and courses from the config service and ignores the key.
 */
package app.community

class CourseTypeCardsStoreFetcher {
    suspend operator fun invoke(key: String) =
        AppModule.configService.getRolesAndCourses()
}
