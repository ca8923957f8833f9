/*
 * Fetches the audio score slides from a Retrofit service created once for this object and wraps
 * the outcome in a Resource.
 */
package app.community

import app.beltalix.api.AudioSlideApi
import com.belmetor.beltalix.data.model.JobFormAudioSlide
import j.i.a.o.network.ApiClientWithLogging
import app.data.result.Resource

object NewJobFormAudioHandler {
    private val audioSlideService: AudioSlideApi = ApiClientWithLogging.getRetrofit().create(
        AudioSlideApi::class.java)

    suspend fun getAudioSlides(): Resource<ArrayList<JobFormAudioSlide>> {
        return try {
            val list = audioSlideService.getAudioScoreSlides()
            Resource.Success(list)
        } catch (e: Exception) {
            // Every exception maps to the same generic message, and the cause is not kept.
            Resource.Error("Some error occurred")
        }
    }
}
