/*
 * Retrieves recommended course cards for a location string and returns them as a Resource; each
 * instance builds its own Retrofit service when it is constructed.
 */
package app.community

import app.beltalix.api.RecommendedCourseApi
import com.belmetor.beltalix.data.model.CourseCard
import j.i.a.o.network.ApiClientWithLogging
import app.data.result.Resource

class RecommendedCourseHandler {
    private val recommendedCourseService: RecommendedCourseApi = ApiClientWithLogging.getRetrofit()
        .create(RecommendedCourseApi::class.java)

    suspend fun getRecommendedCourses(location: String): Resource<ArrayList<CourseCard>> {
        return try {
            val courses = recommendedCourseService.getRecommendedCourses(location)
            Resource.Success(courses)
        } catch (e: Exception) {
            // All exceptions become this one message, so callers cannot tell the causes apart.
            Resource.Error("Some error occurred")
        }
    }
}
