/*
 * Fetches an in-app message by id through a Retrofit-created API and wraps the outcome in a
 * Resource: the response on success, or one fixed generic error message on any exception.
 */
package app.community

import j.i.a.o.network.ApiClientWithLogging
import app.data.result.Resource
import app.beltalix.api.InAppMessageApi
import com.belmetor.beltalix.data.model.InAppMessage

object InAppMessageHandler {

    private val inAppMessageApi: InAppMessageApi = ApiClientWithLogging.getRetrofit().create(
        InAppMessageApi::class.java)

    suspend fun getInAppMessage(id: String): Resource<InAppMessage?> {
        try {
            val res = inAppMessageApi.getInAppMessage(id)
            return Resource.Success(res)
        } catch(e: Exception){
            return Resource.Error("Some error occurred")
        }
    }

}
