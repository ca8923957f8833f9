/*
 * A Retrofit interface with one suspending call that fetches the audio score slides.
 */
package app.beltalix.api

import com.belmetor.beltalix.data.model.JobFormAudioSlide
import retrofit2.http.GET

interface AudioSlideApi {
    @GET("app/get_audio_score_slides")
    suspend fun getAudioScoreSlides(): ArrayList<JobFormAudioSlide>
}
