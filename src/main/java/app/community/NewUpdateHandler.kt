/*
 * Asks the server whether the given request calls for a forced app update, and returns the reply
 * as a Resource or a fixed error on any exception.
 */
package app.community

import app.beltalix.api.AppUpdateApi
import com.belmetor.beltalix.data.model.AppUpdateRequest
import com.belmetor.beltalix.data.model.Update
import j.i.a.o.network.ApiClientWithLogging
import app.data.result.Resource

object NewUpdateHandler {
    private val updateApi: AppUpdateApi =
        ApiClientWithLogging.getRetrofit().create(AppUpdateApi::class.java)

    suspend fun checkForceUpdateVersion(request: AppUpdateRequest): Resource<Update> {
        return try {
            Resource.Success(updateApi.getForceUpdate(request))
        } catch (_: Exception) {
            Resource.Error("Some error occurred")
        }
    }
}
