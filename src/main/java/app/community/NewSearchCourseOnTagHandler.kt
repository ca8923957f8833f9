/*
 * Searches courses by role, type and tags through a Retrofit service that is created once with the
 * object.
 */
package app.community

import app.beltalix.api.CourseSearchApi
import com.belmetor.beltalix.data.model.NewOnBoardingCourses
import j.i.a.o.network.ApiClientWithLogging
import app.data.result.Resource

object NewSearchCourseOnTagHandler {
    private val service = ApiClientWithLogging
        .getRetrofit()
        .create(CourseSearchApi::class.java)

    /**
     * The three arguments go to the API unchanged. Any exception becomes Resource.Error with a
     * generic message.
     */
    suspend fun getAllCoursesByTags(roleId: String, type: String, tags: String): Resource<NewOnBoardingCourses> {
        return try {
            val response = service.searchCourseByTags(roleId, type, tags)
            Resource.Success(response)
        } catch (e: Exception) {
            Resource.Error("Some error occurred")
        }
    }
}
