package app.beltalix.api

import com.belmetor.beltalix.data.model.AddSurveyData
import com.belmetor.beltalix.data.model.SurveyDataResponse
import com.belmetor.beltalix.data.model.UserSurveyResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface SurveyApi {
    @POST("courses/add_user_survey_data")
    suspend fun addSurveyData(@Body addSurveyData: AddSurveyData): Response<AddSurveyData>

    @GET("courses/get_survey_data")
    suspend fun getSurveyData(@Query("question_bank_id") id: String): Response<SurveyDataResponse>

    @GET("courses/get_user_survey_data")
    suspend fun getUserSurvey(@Query("question_bank_id") id: String): Response<UserSurveyResponse>
}
