/*
 * Submits a user referral through a Retrofit-created API and wraps the result in a Resource.
 * HttpException is caught before the general Exception, so HTTP error responses go through
 * DeeplinkNudgeManager.toErrorResult, while any other failure becomes a generic error.
 */
package app.community

import app.analytics.DeeplinkNudgeManager
import j.i.a.o.network.ApiClientWithLogging
import app.data.result.Resource
import app.beltalix.api.UserReferApi
import com.belmetor.beltalix.data.model.UserRefer
import retrofit2.HttpException

object UserReferRecordHandler {

    private val userReferApi: UserReferApi = ApiClientWithLogging.getRetrofit().create(
        UserReferApi::class.java)

    suspend fun addUserRefer(userRefer: UserRefer): Resource<UserRefer?> {
        try {
            val response = userReferApi.submitUserRefer(userRefer)
            return Resource.Success(response)
        } catch(e: HttpException){
            return DeeplinkNudgeManager.toErrorResult(e)
        } catch (e: Exception) {
            return Resource.Error("Some error occurred")
        }
    }
}
