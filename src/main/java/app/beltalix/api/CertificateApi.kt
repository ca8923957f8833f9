/*
 * Retrofit calls that post a certificate to be created and read the user's certificate back.
 */
package app.beltalix.api

import com.belmetor.beltalix.data.model.Certificate
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface CertificateApi {
    @POST("appusers/create_user_certificate")
    suspend fun uploadCertificate(@Body certificate: Certificate): Certificate

    /**
     * Wrapped in Response, so the caller reads the HTTP status itself.
     */
    @GET("appusers/get_user_certificate")
    suspend fun getUserCertificate(): Response<Certificate>
}
