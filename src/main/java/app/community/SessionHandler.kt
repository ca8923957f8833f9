/*
 * Fetches the user's session announcements and wraps them in a Resource. HTTP and network failures
 * become an Error carrying the exception's own message. Every other exception becomes an Error
 * with one fixed message. The catch order matters: the specific HttpException and IOException
 * clauses must come before the general Exception clause.
 */
package app.community

import app.beltalix.api.SessionAnnouncementApi
import j.i.a.o.network.ApiClientWithLogging
import app.data.result.Resource
import com.belmetor.beltalix.data.model.Sessions
import java.io.IOException
import retrofit2.HttpException

object SessionHandler  {
    /**
     * Built once, on first use of the object, from the shared logging Retrofit client.
     */
    private val sessionApi = ApiClientWithLogging.getRetrofit().create(SessionAnnouncementApi::class.java)

    suspend fun getSessionData(): Resource<ArrayList<Sessions>> {
        return try {
            sessionApi.getUserSessionAnnouncements().run {
                Resource.Success(
                    this
                )
            }
        } catch (e: HttpException) {
            // Handle specific HTTP errors (4xx, 5xx)
            Resource.Error(
                e.message
            )
        } catch (e: IOException) {
            // Handle network errors
            Resource.Error(
                e.message
            )
        } catch (e: Exception) {
            // Handle all other exceptions
            Resource.Error(
                "Some error occurred"
            )
        }
    }
}
