/*
 * Fetches one journey course by id through a Retrofit client and wraps the outcome in a Resource
 * instead of throwing.
 */
package app.community

import app.beltalix.api.JourneyCourseApi
import j.i.a.o.network.ApiClientWithLogging
import app.data.result.Resource
import com.belmetor.beltalix.data.model.JourneyCourse

object JourneyCourseHandler {
    private val api = ApiClientWithLogging
        .getRetrofit().create(JourneyCourseApi::class.java)


    suspend fun getJourneyCourseDetail(courseId: String): Resource<JourneyCourse> {

        return try {
            val response = api.getJourneyCourseDetail(courseId)
            Resource.Success(response)
        } catch (ex: Exception) {
            // Every failure, network or HTTP, gets this one message.
            Resource.Error("Some error occurred")
        }
    }


}
