/*
 * Fetches speech data by id from a Retrofit service and wraps it in a Resource; because this is a
 * class, each instance creates its own service.
 */
package app.community

import app.beltalix.api.RaptorApi
import com.belmetor.beltalix.data.model.RaptorData
import j.i.a.o.network.ApiClientWithLogging
import app.data.result.Resource

class RaptorSpeechHandler {
    private val raptorService: RaptorApi = ApiClientWithLogging.getRetrofit().create(
        RaptorApi::class.java)

    suspend fun getRaptorData(speechId: String): Resource<RaptorData> {
        return try {
            val data = raptorService.getRaptorSpeechData(speechId)
            Resource.Success(data)
        } catch (e: Exception) {
            // The exception itself is discarded here.
            Resource.Error("Some error occurred")
        }
    }
}
