/*
 * Turns support-chat calls on SupportApi into Resource results, so callers get Success or Error
 * instead of exceptions. The two message fetches check the HTTP status code of the response. The
 * react and send calls get the body directly and rely on Retrofit's exceptions for failures. All
 * four share one API instance, built when the object is first used.
 */
package app.community

import app.beltalix.api.SupportApi
import j.i.a.o.network.ApiClientWithLogging
import app.data.result.Resource
import com.belmetor.beltalix.data.model.SuccessResponse
import com.belmetor.beltalix.data.model.UserSupportMessage
import org.koin.core.component.KoinComponent
import retrofit2.HttpException
import java.io.IOException
import java.util.ArrayList

object ChatSupportHandler : KoinComponent {
    /**
     * Created once, when the object is initialised, from the logging Retrofit client; every method
     * reuses it.
     */
    private val chatApi = ApiClientWithLogging.getRetrofit().create(SupportApi::class.java)
    suspend fun getUpdatedUserMessages(nextId: Int): Resource<ArrayList<UserSupportMessage>> {
        return try {
            val response = chatApi.getUserMessagesAfter(nextId)
            when (response.code()) {
                200 -> {
                    // A null body makes !! throw, and the catch below turns that into an Error
                    // carrying the exception text.
                    Resource.Success(response.body()!!)
                }
                204 -> {
                    // A 204 becomes an Error whose message is exactly "204", which keeps it
                    // distinct from the generic failure text.
                    Resource.Error("204")
                }
                else -> {
                    Resource.Error("Some error occurred")
                }
            }
        } catch (e: Exception) {
            Resource.Error(e.toString())
        }
    }
    suspend fun getUserSupportMessages(): Resource<ArrayList<UserSupportMessage>> {
        return try {
            val response = chatApi.getUserMessages()
            when (response.code()) {
                200 -> {
                    Resource.Success(response.body()!!)
                }
                204 -> {
                    Resource.Error("204")
                }
                else -> {
                    Resource.Error("Some error occurred")
                }
            }
        } catch (e: Exception) {
            Resource.Error(e.toString())
        }
    }

    suspend fun reactToChatMessage(params: HashMap<String, Any>): Resource<SuccessResponse> {
        return try {
            val response = chatApi.reactToChatMessage(params)
            Resource.Success(response)
        } catch (e: HttpException) {
            // HttpException covers non-2xx replies and IOException covers network failures; in
            // both cases the exception message is passed through unchanged.
            Resource.Error(e.message)
        } catch (e: IOException) {
            Resource.Error(e.message)
        } catch (e: Exception) {
            Resource.Error("Some error occurred")
        }
    }
    suspend fun sendUserSupportMessage(params: HashMap<String, Any>): Resource<UserSupportMessage> {
        return try {
            val response = chatApi.sendUserMessage(params)
            Resource.Success(response)
        } catch (e: HttpException) {
            Resource.Error(e.message)
        } catch (e: IOException) {
            Resource.Error(e.message)
        } catch (e: Exception) {
            Resource.Error("Some error occurred")
        }
    }
}
