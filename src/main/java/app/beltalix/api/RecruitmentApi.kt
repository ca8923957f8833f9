package app.beltalix.api

import com.belmetor.beltalix.data.model.GetSlotForClassroom
import com.belmetor.beltalix.data.model.GetUserEmail
import com.belmetor.beltalix.data.model.SelectTimeSlotRequest
import com.belmetor.beltalix.data.model.TimeTableResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Query

// Mock-call slots of a classroom batch and the sourcing user's e-mail.
interface RecruitmentApi {
    @GET("recruitment/get_slot_for_classroom")
    suspend fun getSlotForClassroom(@Query("batch_code") batchCode: String): GetSlotForClassroom?

    @POST("recruitment/select_user_slot")
    suspend fun selectUserSlot(@Body selectTimeSlotRequest: SelectTimeSlotRequest): Response<Unit>

    @GET("recruitment/sourcing_user")
    suspend fun getSourcingUser(): GetUserEmail?

    @PATCH("recruitment/sourcing_user")
    suspend fun updateSourcingUser(@Body emailRequest: HashMap<String, String>): GetUserEmail

    @GET("recruitment/get_candidate_timetable")
    suspend fun getCandidateTimetable(): TimeTableResponse
}
