/*
 * Retrofit GET calls that each return a raw Response, so an error status does not throw and a 204
 * reply gives a null body. None of them passes a user id; only type and course_id go in the query.
 */
package app.beltalix.api

import com.belmetor.beltalix.data.model.CommitmentSessionCard
import com.belmetor.beltalix.data.model.FirstTimeModel
import com.belmetor.beltalix.data.model.HasAnyScheduleModel
import com.belmetor.beltalix.data.model.MockInterviewExamModel
import com.belmetor.beltalix.data.model.NpsRatingFullScreen
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

// The commitment score dashboard of a track learner (the token names the learner); 204 when there is nothing to show.
interface CommitmentApi {
    @GET("appusers/get_commitment_score")
    suspend fun getCommitmentScore(): Response<CommitmentSessionCard>

    @GET("appusers/get_exam_schedule")
    suspend fun getExamSchedule(): Response<HasAnyScheduleModel>

    @GET("appusers/get_mock_interview_exam")
    suspend fun getMockInterviewExam(): Response<MockInterviewExamModel>

    /**
     * The type argument goes out unchanged as the type query value, for example ?type=abc.
     */
    @GET("appusers/get_first_time_data")
    suspend fun getFirstTimeData(@Query("type") type: String): Response<FirstTimeModel>

    @GET("appusers/get_nps_full_screen")
    suspend fun getNpsFullScreen(): Response<NpsRatingFullScreen>

    /**
     * This reply and the next one are plain string-to-string maps rather than model classes.
     */
    @GET("appusers/get_weekly_nps_form")
    suspend fun getWeeklyNpsForm(): Response<Map<String, String>>

    @GET("appusers/get_previous_absent")
    suspend fun getPreviousAbsent(): Response<Map<String, String>>

    /**
     * The course id is sent as course_id, and the module title comes back inside a string map.
     */
    @GET("appusers/get_module_title")
    suspend fun getModuleTitle(@Query("course_id") courseId: String): Response<Map<String, String>>
}
