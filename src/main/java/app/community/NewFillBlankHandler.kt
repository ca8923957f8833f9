/*
 * Fetches fill-in-the-blank data over the network and wraps the outcome in a Resource, so callers
 * get an error value instead of a thrown exception.
 */
package app.community

import app.beltalix.api.CourseDataApi
import com.belmetor.beltalix.data.model.FillBlank
import j.i.a.o.network.ApiClientWithLogging
import app.data.result.Resource

object NewFillBlankHandler {
    private val fillBlankApi: CourseDataApi =
        ApiClientWithLogging.getRetrofit().create(CourseDataApi::class.java)

    /**
     * Any exception from the call gives a fixed message, and its cause is dropped.
     */
    suspend fun getFillBlankData(queryParam: String): Resource<FillBlank> {
        return try {
            Resource.Success(fillBlankApi.getFillBlank(queryParam))
        } catch (_: Exception) {
            Resource.Error("Some error occurred")
        }
    }
}
