package app.beltalix.api

import com.belmetor.beltalix.data.model.McqScoreTitle
import com.belmetor.beltalix.data.model.McqTagsCount
import com.belmetor.beltalix.data.model.McqVideoScoreTitle
import com.belmetor.beltalix.data.model.MockScoreTitle
import com.belmetor.beltalix.data.model.VATagsCount
import com.belmetor.beltalix.data.model.WeeklyScoreTitle
import com.belmetor.beltalix.data.model.weeklyModuleScoreCountProfile
import retrofit2.Response
import retrofit2.http.GET

// The learner's scorecards (the token names the learner).
interface ScoreApi {
    @GET("scorecard/get_all_mcq_scores")
    suspend fun getAllMcqScores(): Response<ArrayList<McqScoreTitle>>

    @GET("scorecard/get_mcq_tags_count")
    suspend fun getMcqTagsCount(): Response<McqTagsCount>

    @GET("scorecard/get_mcq_video_score")
    suspend fun getMcqVideoScore(): Response<ArrayList<McqVideoScoreTitle>>

    @GET("scorecard/get_mock_interview_score")
    suspend fun getMockInterviewScore(): Response<ArrayList<MockScoreTitle>>

    @GET("scorecard/get_video_complete_count")
    suspend fun getVideoCompleteCount(): Response<VATagsCount>

    @GET("scorecard/get_weekly_module_score")
    suspend fun getWeeklyModuleScore(): Response<ArrayList<WeeklyScoreTitle>>

    @GET("scorecard/get_weekly_module_score_count")
    suspend fun getWeeklyModuleScoreCount(): Response<weeklyModuleScoreCountProfile>
}
