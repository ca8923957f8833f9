/*
 * Wraps four network calls so that each returns a Resource value instead of throwing.
 * Koin-provided preferences and database are looked up lazily on first access, while two Retrofit
 * services are built when the object initializes: one from ApiClient, the other from
 * ApiClientWithLogging. Every suspend method calls one endpoint and catches HttpException, then
 * IOException, then any other Exception, in that order.
 */
package app.community

import app.analytics.DeeplinkNudgeManager
import app.data.result.Resource
import app.beltalix.api.AppDataApi
import app.prefs.AppPreferences
import j.i.a.o.network.ApiClient
import j.i.a.o.network.ApiClientWithLogging
import com.belmetor.beltalix.data.model.QuizInvite
import com.belmetor.beltalix.data.model.SuccessResponse
import com.belmetor.beltalix.localStorage.AbleJobDatabase
import org.koin.core.component.KoinComponent
import retrofit2.HttpException
import java.io.IOException

object RemoteConfigApiHandler : KoinComponent{

    /**
     * The first call triggers the Koin lookup, and later calls reuse that same instance.
     */
    fun getDao(): AppPreferences = daoLazy.value as AppPreferences

    private val daoLazy = lazy {
        getKoin().get<AppPreferences>()
    }

    /**
     * The database is resolved only when value is first read, and is public so other code can
     * share the single lookup.
     */
    val databaseLazy = lazy {
        getKoin().get<AbleJobDatabase>()
    }

    private val api: AppDataApi =
        ApiClient.getRetrofit().create(AppDataApi::class.java)

    val fallbackApi: AppDataApi =
        ApiClientWithLogging.getRetrofit().create(AppDataApi::class.java)


    /**
     * HTTP error statuses are mapped by DeeplinkNudgeManager.toErrorResult, and IOException gets a
     * connection message. HttpException must be caught before Exception, or the generic branch
     * would swallow it.
     */
    suspend fun getRemoteConfigData(location: String): Resource<SuccessResponse> {
        try {
            val response = api.getRemoteConfigData(location)
            return Resource.Success(response)
        } catch (e: HttpException) {
            return DeeplinkNudgeManager.toErrorResult(e)
        } catch (e: IOException) {
            return Resource.Error("Error fetching details, Please check your internet connection")
        } catch (e: Exception) {
            return Resource.Error("Some error occurred")
        }
    }


    /**
     * Goes through fallbackApi, unlike getRemoteConfigData.
     */
    suspend fun getQuizInviteData(): Resource<QuizInvite> {
        try {
            val response = fallbackApi.getQuizInviteData()
            return Resource.Success(response)
        } catch (e: HttpException) {
            return DeeplinkNudgeManager.toErrorResult(e)
        } catch (e: IOException) {
            return Resource.Error("Error fetching data, Please check your internet connection")
        } catch (e: Exception) {
            return Resource.Error("Some error occurred")
        }
    }


    /**
     * Hits the same endpoint as getRemoteConfigData, passing the course id as its argument.
     */
    suspend fun getConfigValue(successfulCourseId: String): Resource<SuccessResponse> {
        try {
             val response = api.getRemoteConfigData(successfulCourseId)
            return Resource.Success(response)
        } catch (e: HttpException) {
            return DeeplinkNudgeManager.toErrorResult(e)
        } catch (e: IOException) {
            return Resource.Error("Error fetching details, Please check your internet connection")
        } catch (e: Exception) {
            return Resource.Error("Some error occurred")
        }
    }

    /**
     * Goes through fallbackApi. The IOException message still reads "fetching details".
     */
    suspend fun addInviteQuizEvent(eventFor: String): Resource<SuccessResponse> {
        try {
            val response = fallbackApi.addQuizInviteEvent(eventFor)
            return Resource.Success(response)
        } catch (e: HttpException) {
            return DeeplinkNudgeManager.toErrorResult(e)
        } catch (e: IOException) {
            return Resource.Error("Error fetching details, Please check your internet connection")
        } catch (e: Exception) {
            return Resource.Error("Some error occurred")
        }
    }
}
