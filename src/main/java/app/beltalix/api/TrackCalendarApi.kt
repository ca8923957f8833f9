package app.beltalix.api

import com.belmetor.beltalix.data.model.SessionDetailData
import com.belmetor.beltalix.data.model.SuccessResponse
import com.belmetor.beltalix.data.model.TrackCalendarModel
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

// The track learner's session calendar.
interface TrackCalendarApi {
    // Sessions of the learner's course on one day, date as yyyy/MM/dd.
    @GET("webapi/get_track_calendar_sessions")
    suspend fun getSessions(@Query("date") date: String): ArrayList<TrackCalendarModel>

    @GET("webapi/get_track_session_details")
    suspend fun getSessionDetails(@Query("session_id") sessionId: String): SessionDetailData

    // Asks for the class link to be mailed to the learner.
    @POST("webapi/send_track_session_link")
    suspend fun sendSessionLink(@Body data: HashMap<String, String>): SuccessResponse
}
