package app.beltalix.api

import com.belmetor.beltalix.data.model.Sessions
import retrofit2.http.GET

interface SessionAnnouncementApi {
    @GET("appusers/user_session_announcements")
    suspend fun getUserSessionAnnouncements(): ArrayList<Sessions>
}
