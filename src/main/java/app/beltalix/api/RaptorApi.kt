package app.beltalix.api

import com.belmetor.beltalix.data.model.RaptorData
import retrofit2.http.GET
import retrofit2.http.Query

interface RaptorApi {
    @GET("courses/get_raptor_data")
    suspend fun getRaptorSpeechData(@Query("question_bank_id") id: String): RaptorData
}
