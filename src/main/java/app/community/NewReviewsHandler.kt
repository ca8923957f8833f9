/*
 * Fetches a course's latest reviews and maps the HTTP status code onto a Resource.
 */
package app.community

import app.beltalix.api.ReviewApi
import j.i.a.o.network.ApiClientWithLogging
import com.belmetor.beltalix.models.HallOfFame
import app.data.result.Resource

object NewReviewsHandler {
    private val service = ApiClientWithLogging
        .getRetrofit()
        .create(ReviewApi::class.java)

    suspend fun getJourneyCourseReviews(courseId: String): Resource<ArrayList<HallOfFame>> {
        return try {
            val response = service.getLatestReviews(courseId)
            // Only a 200 is read for its body; a 204 becomes an error whose message is "204",
            // which keeps it distinct from other codes and exceptions.
            when (response.code()) {
                200 -> Resource.Success(response.body()!!)
                204 -> Resource.Error("204")
                else -> Resource.Error("Some error occurred")
            }
        } catch (e: Exception) {
            Resource.Error("Some error occurred")
        }
    }
}
