/*
 * Reads and saves referral codes through ReferCodeApi and turns each call into a Resource, so
 * callers check for success or error instead of catching exceptions. All functions share one
 * service instance. createReferCode builds on addReferCode, so both report every failure as one
 * generic message.
 */
package app.community

import app.beltalix.api.ReferCodeApi
import j.i.a.o.network.ApiClientWithLogging
import app.data.result.Resource
import app.analytics.DeeplinkNudgeManager
import com.belmetor.beltalix.data.model.ReferCode
import java.io.IOException
import retrofit2.HttpException

object ReferCodeRepository {
    private val referCodeService = ApiClientWithLogging.getRetrofit().create(ReferCodeApi::class.java)
    suspend fun addReferCode(referCode: ReferCode): Resource<ReferCode> {
        return try {
            // Any exception while saving, including an HTTP error, gives the generic message and
            // is not passed to DeeplinkNudgeManager.
            Resource.Success(referCodeService.saveReferCode(referCode))
        }catch(e: Exception){
            Resource.Error("Some error occurred")
        }
    }
    suspend fun lookupReferCode(invitationCode: String): Resource<ReferCode>{
        return try {
            Resource.Success(referCodeService.getReferCode(invitationCode))
        }
        catch (e: HttpException) {
            DeeplinkNudgeManager.toErrorResult(e)
        }
        catch (e: IOException){
            Resource.Error("Error fetching details, Please check your internet connection")
        }
        catch (e: Exception) {
            Resource.Error("Some error occurred")
        }
    }
    /**
     * userId may be null and is handed to the service unchanged.
     */
    suspend fun fetchReferCode(userId: String?): Resource<ReferCode>{
        return try {
            Resource.Success(referCodeService.getUserReferCode(userId))
        }
        catch (e: HttpException) {
            DeeplinkNudgeManager.toErrorResult(e)
        }
        catch (e: IOException){
            Resource.Error("Error fetching details, Please check your internet connection")
        }
        catch (e: Exception) {
            Resource.Error("Some error occurred")
        }
    }
    /**
     * Builds a new ReferCode with only mobile set, then saves it through addReferCode.
     */
    suspend fun createReferCode(mobile: String?): Resource<ReferCode> =
        addReferCode(ReferCode().apply { this.mobile = mobile })
}
