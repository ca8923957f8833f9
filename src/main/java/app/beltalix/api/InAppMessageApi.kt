package app.beltalix.api

import com.belmetor.beltalix.data.model.InAppMessage
import retrofit2.http.GET
import retrofit2.http.Query

// The trainer's in-app message shown after a task.
interface InAppMessageApi {
    @GET("app/get_in_app_message")
    suspend fun getInAppMessage(@Query("message_id") id: String): InAppMessage?
}
