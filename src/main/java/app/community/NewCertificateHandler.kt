/*
 * Sends and fetches user certificates through a CertificateApi created once from the shared
 * Retrofit, and maps the replies to Resource values. Both methods sort failures the same way: an
 * HttpException goes to DeeplinkNudgeManager.toErrorResult, an IOException gets a connectivity
 * message, and any other Exception gets a generic one.
 */
package app.community

import app.beltalix.api.CertificateApi
import com.belmetor.beltalix.data.model.Certificate
import j.i.a.o.network.ApiClientWithLogging
import app.data.result.Resource
import app.analytics.DeeplinkNudgeManager
import retrofit2.HttpException
import java.io.IOException

object NewCertificateHandler {
    private val certificateApi = ApiClientWithLogging.getRetrofit()
        .create(CertificateApi::class.java)

    /**
     * The first matching catch wins, so the HttpException and IOException cases must stay above
     * the Exception case.
     */
    suspend fun createUserCertificate(certificate: Certificate): Resource<Certificate> {
        return try {
            val response = certificateApi.uploadCertificate(certificate)

            Resource.Success(response)

        } catch (httpEx: HttpException) {
            // The HTTP error is turned into a result by ErrorMapper
            DeeplinkNudgeManager.toErrorResult(httpEx)

        } catch (e: IOException) {
            Resource.Error("Error fetching details, Please check your internet connection")
        } catch (e: Exception) {
            Resource.Error("Some error occurred")
        }
    }

    suspend fun getUserCertificate(): Resource<Any> {
        return try {
            val certificateResponse = certificateApi.getUserCertificate()
            val code = certificateResponse.code()

            // A 200 with a null body throws at !! and ends in the generic message; a 204 returns
            // the string 204 as the error.
            return if (code == 200) {
                Resource.Success(certificateResponse.body()!!)
            } else if (code == 204) {
                Resource.Error("204")
            } else {
                Resource.Error("Some error occurred")
            }
        } catch (httpEx: HttpException) {
            // The HTTP error is turned into a result by ErrorMapper
            DeeplinkNudgeManager.toErrorResult(httpEx)
        } catch (e: IOException) {
            Resource.Error("Error fetching details, Please check your internet connection")
        } catch (e: Exception) {
            Resource.Error("Some error occurred")
        }
    }
}
