/*
 * Wraps CourseDataApi's audio submission and feedback endpoints as suspend calls that report
 * results as Resource values, and builds a separately configured UnusedApi client. addAudio
 * delivers its result through an AudioCallback, while the two feedback methods return the Resource
 * directly. Exceptions from the service calls are caught and turned into Resource.Error values
 * with fixed messages. The one exception is HTTP errors in setShowToUserAudioFeedBack, which go
 * through DeeplinkNudgeManager.toErrorResult.
 */
package app.community

import app.analytics.DeeplinkNudgeManager
import j.i.a.o.network.ApiClientWithLogging
import j.i.a.o.network.AuthInterceptor
import app.data.result.Resource
import app.beltalix.api.CourseDataApi
import app.beltalix.api.UnusedApi
import com.belmetor.beltalix.data.model.AudioSubmission
import com.belmetor.beltalix.data.model.SuccessResponse
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.HttpException
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.io.IOException
import java.util.concurrent.TimeUnit

object NewAudioHandler {
    /**
     * Created once, when the object is initialised, from ApiClientWithLogging's Retrofit; all
     * three audio methods call through it.
     */
    private val audioService: CourseDataApi = ApiClientWithLogging.getRetrofit()
        .create(CourseDataApi::class.java)

    // Separate client for the analytics host: auth header, request-line logging and a long timeout
    val analyticsService: UnusedApi = run {
        val logging = HttpLoggingInterceptor()
        // BASIC logs only the request and response lines, not headers or bodies.
        logging.level = HttpLoggingInterceptor.Level.BASIC
        val client = OkHttpClient.Builder()
            .addInterceptor(AuthInterceptor())
            .addInterceptor(logging)
            .readTimeout(600, TimeUnit.SECONDS)
            .build()
        // The base URL comes from the beltalix.analyticsUrl system property and falls back to the
        // built-in default when that property is unset.
        Retrofit.Builder()
            .baseUrl(System.getProperty("beltalix.analyticsUrl", "https://analytics.api.example/"))
            .addConverterFactory(GsonConverterFactory.create())
            .client(client)
            .build()
            .create(UnusedApi::class.java)
    }

    interface AudioCallback {
        fun onAddUserAudioResponse(audioSubmission: Resource<AudioSubmission>)
    }

    /**
     * The result goes to audioCallback instead of being returned; any exception from the request,
     * including an HTTP error, yields the generic message.
     */
    suspend fun addAudio(
        audioSubmission: AudioSubmission,
        audioCallback: AudioCallback
    ) {
        try {
            val audioResponse = audioService.addAudioData(audioSubmission)
            audioCallback.onAddUserAudioResponse(Resource.Success(audioResponse))
        } catch (e: Exception) {
            audioCallback.onAddUserAudioResponse(Resource.Error("Some error occurred"))
        }
    }

    suspend fun getAudioFeedBack(trackId: String, subId: String, userId: String) : Resource<AudioSubmission> {
        try {
            val audioResponse = audioService.getAudioFeedback(trackId, subId, userId)
            // Maps on the raw status code: 200 gives the body, 204 gives an Error whose message is
            // "204", and any other code gives the generic error. A 200 with a null body throws at
            // the !! and ends in the catch.
            return when (audioResponse.raw().code) {
                200 -> Resource.Success(audioResponse.body()!!)
                204 -> Resource.Error("204")
                else -> Resource.Error("Some error occurred")
            }
        } catch (e: Exception) {
            return Resource.Error("Some error occurred")
        }
    }

    suspend fun setShowToUserAudioFeedBack(idAudio : String, trackId: String, subId: String) : Resource<SuccessResponse> {
        try {
            val result = audioService.setShowToUserAudioFeedback(idAudio, trackId, subId)
            return Resource.Success(result)
        } catch (e: HttpException) {
            return DeeplinkNudgeManager.toErrorResult(e)
        } catch (e: IOException) {
            return Resource.Error("Error fetching details, Please check your internet connection")
        } catch (e: Exception) {
            return Resource.Error("Some error occurred")
        }
    }
}
