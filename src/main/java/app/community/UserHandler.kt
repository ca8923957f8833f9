/*
 * Wraps user and account network calls so each one returns a Resource.Success holding the response
 * or a Resource.Error holding a message, and never throws for the failures it catches. The object
 * holds two UserAuthApi instances, built from different Retrofit clients, and chooses one for each
 * call. It also reads stored auth data from AppPreferences, which is injected through Koin.
 * Methods do not share mutable state, so they can be called in any order.
 */
package app.community

import android.util.Log
import app.analytics.DeeplinkNudgeManager
import app.beltalix.api.UserAuthApi
import j.i.a.o.network.ApiClient
import j.i.a.o.network.ApiClientWithLogging
import app.prefs.AppPreferences
import app.data.result.Resource
import com.belmetor.beltalix.data.model.AuthTokenResponse
import com.belmetor.beltalix.data.model.SuccessResponse
import com.belmetor.beltalix.data.model.TrackUserData
import com.belmetor.beltalix.data.model.TrueCallerUserLogin
import com.belmetor.beltalix.data.model.UserResponse
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import retrofit2.HttpException
import java.io.IOException
import java.util.HashMap

object UserHandler : KoinComponent {
    /**
     * Both clients are created once, when the object is first accessed. OTP and TrueCaller login
     * go through fallbackApi, and every other call goes through primaryApi.
     */
    private val primaryApi = ApiClientWithLogging.getRetrofit().create(UserAuthApi::class.java)
    private val fallbackApi = ApiClient.getRetrofit().create(UserAuthApi::class.java)

    /**
     * Koin resolves this lazily on first use, so a module providing AppPreferences must already be
     * loaded before updateUserProgress runs.
     */
    private val authStore by inject<AppPreferences>()

    suspend fun requestLoginOtp(
        mobile: String,
        smsHash: String
    ): Resource<SuccessResponse> {
        // Every exception, HTTP errors included, becomes the same "Network Issue" error, so
        // callers cannot tell a rejected request from a lost connection.
        return try {
            Resource.Success(fallbackApi.requestOtp(mobile, smsHash))
        } catch (e: Exception) {
            Log.e("CheckAccount", e.toString())
            Resource.Error("Network Issue")
        }
    }

    suspend fun verifyLoginOtp(
        otp: String,
        smsId: String,
        mobile: String
    ): Resource<AuthTokenResponse> {
        return try {
            Resource.Success(fallbackApi.loginUser(otp, smsId, mobile))
        } catch (e: Exception) {
            Log.e("CheckAccount", e.toString())
            Resource.Error("Network Issue")
        }
    }

    suspend fun verifyTrueCallerLogin(trueCallerLogin: TrueCallerUserLogin): Resource<AuthTokenResponse> {
        return try {
            Resource.Success(fallbackApi.loginWithTrueCaller(trueCallerLogin))
        } catch (e: Exception) {
            Log.e("CheckAccount", e.toString())
            Resource.Error("Network Issue")
        }
    }

    suspend fun getPaymentStatus(): Resource<TrackUserData> {
        return try {
            val response = primaryApi.checkBlockedUser()
            Resource.Success(response)
        }catch (e: HttpException){
            // HttpException is caught before IOException and the catch-all Exception, so server
            // error responses are converted by DeeplinkNudgeManager.toErrorResult and are not
            // given a generic message.
            DeeplinkNudgeManager.toErrorResult(e)
        } catch (e : IOException) {
            Resource.Error("Error fetching details, Please check your internet connection")
        } catch (e : Exception) {
            Resource.Error("Some error occurred")
        }
    }

    suspend fun getUserInfo(
        mobile: String
    ): Resource<UserResponse> {
        return try {
            val response = primaryApi.getUserByMobile(
                mobile = mobile
            )
            Resource.Success(response)
        } catch (e: HttpException) {
            // The status code picks the message. A 404 yields Error("404"), which callers can
            // match exactly, and a 500 yields the generic retry message. Only HttpException and
            // IOException are caught here, so any other exception reaches the caller.
            if(e.code() == 404)
                Resource.Error("404")
            else
                Resource.Error("Error fetching details, try again later")
        } catch (e : IOException) {
            Resource.Error("Error fetching details, Please check your internet connection")
        }
    }
    suspend fun updateUserProgress(
        userData: HashMap<String, Any>
    ): Resource<UserResponse> {
        // The stored mobile number is read before the request; missing data falls back to ""
        val mobile = authStore.getAuthTokenResponse()?.mobile ?: ""
        return try {
            val response = primaryApi.updateUser(
                mobile = mobile,
                data = userData
            )
            Resource.Success(response)
        } catch (e: HttpException) {
            // Server error responses are mapped the same way as in getPaymentStatus.
            DeeplinkNudgeManager.toErrorResult(e)
        } catch (e : IOException) {
            Resource.Error("Error fetching details, Please check your internet connection")
        } catch (e : Exception) {
            Resource.Error("Some error occurred")
        }
    }

    suspend fun logoutUser(): Resource<SuccessResponse> {
        return try {
            // Only the server call happens here, and the stored auth data in authStore is left
            // untouched.
            Resource.Success(primaryApi.logoutUser())
        } catch (e: Exception) {
            Log.e("CheckAccount", e.toString())
            Resource.Error("Network Issue")
        }
    }

    suspend fun markAttendance(
        studentId: String
    ): Resource<SuccessResponse> {
        return try {
            Resource.Success(primaryApi.markAbsentStudent(studentId))
        } catch (e: Exception) {
            Log.e("CheckAccount", e.toString())
            // Every failure, connectivity problems included, is reported as "Bad Request".
            Resource.Error("Bad Request")
        }
    }
}
