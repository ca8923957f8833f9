/*
 * Fetches match-pair data for a course id from a CourseDataApi built once on the shared Retrofit,
 * turning every exception into one generic error.
 */
package app.community

import app.beltalix.api.CourseDataApi
import com.belmetor.beltalix.data.model.MatchPair
import j.i.a.o.network.ApiClientWithLogging
import app.data.result.Resource

object NewMatchPairHandler {
    private val matchPairApi = ApiClientWithLogging.getRetrofit()
        .create(CourseDataApi::class.java)

    suspend fun getMatchPairData(courseId: String) : Resource<MatchPair>? {
        return try {
            val response = matchPairApi.getMatchPair(courseId)
            Resource.Success(response)
        } catch (e:Exception) {
            Resource.Error("Some error occurred")
        }
    }
}
