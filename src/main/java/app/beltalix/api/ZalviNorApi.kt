package app.beltalix.api

import com.belmetor.beltalix.data.model.SuccessResponse
import com.belmetor.beltalix.data.model.ZalviNor
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface ZalviNorApi {
    @POST("app/insert_user_profile_data")
    suspend fun insertZalviNor(@Body zalviNor: ZalviNor): ResponseBody

    @GET("app/get_user_profile_data_from_jobform")
    suspend fun getUserJobFormData(@Query("userid") pro: String): Response<ZalviNor>

    @POST("app/add_jobform_data")
    suspend fun addJobFormData(@Body data: HashMap<String, Any>): SuccessResponse

    @POST("app/insert_resume_for_track")
    suspend fun insertResumeForTrack(@Body parameters: java.util.HashMap<String, Any>): SuccessResponse?
}
