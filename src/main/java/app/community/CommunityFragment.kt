/*
 * Wraps calls to the CourseDataApi Retrofit service for MCQ data in suspend functions. Each
 * function returns the service's response as Resource.Success and turns a thrown exception into a
 * Resource result instead of passing it on. All functions share one service instance built from
 * ApiClientWithLogging's Retrofit, and they can only be called from a coroutine.
 */
package app.community

import app.beltalix.api.CourseDataApi
import j.i.a.o.network.ApiClientWithLogging
import app.data.result.Resource
import app.analytics.DeeplinkNudgeManager
import com.belmetor.beltalix.data.model.McqQuestionSet
import com.belmetor.beltalix.data.model.NewUserMcqData
import com.belmetor.beltalix.data.model.QuestionBankSetCount
import com.belmetor.beltalix.data.model.UserMcqData
import java.io.IOException
import retrofit2.HttpException

object CommunityFragment {
    /**
     * Built once, when the object is first used, and shared by every function below.
     */
    private val mcqService = ApiClientWithLogging.getRetrofit().create(CourseDataApi::class.java)

    suspend fun addUserMcqData(mcqData: UserMcqData): Resource<UserMcqData> {
        // Catch blocks are tried in order, so HTTP error responses and I/O failures each get their
        // own result, and the final Exception branch takes whatever is left.
        return try {
            Resource.Success(mcqService.addMcqData(mcqData))
        }
        catch (e: HttpException) {
            DeeplinkNudgeManager.toErrorResult(e)
        }
        catch (e: IOException){
            Resource.Error("Error fetching details, Please check your internet connection")
        }
        catch (e: Exception) {
            Resource.Error("Some error occurred")
        }
    }
    suspend fun getMcqData(setId: String, userId: String): Resource<McqQuestionSet> {
        return try {
            Resource.Success(mcqService.getMcqData(setId,userId))
        }
        catch (e: HttpException) {
            DeeplinkNudgeManager.toErrorResult(e)
        }
        catch (e: IOException){
            Resource.Error("Error fetching details, Please check your internet connection")
        }
        catch (e: Exception) {
            Resource.Error("Some error occurred")
        }
    }
    suspend fun getMcqSetCount(userId: String): Resource<QuestionBankSetCount> {
        // Unlike the other functions here, any failure, whether HTTP or network, becomes the same
        // generic error message.
        return try{
            val result = mcqService.getMcqSetCount(userId)
            Resource.Success(result)
        }catch(e: Exception){
            Resource.Error("Some error occurred")
        }
    }

    suspend fun getMcqSubmissionData(setId: String, userId: String, moduleId: String): Resource<NewUserMcqData> {
        return try {
            // moduleId is passed by name, while setId and userId are passed by position.
            Resource.Success(mcqService.getMcqSubmissionData(setId,userId, moduleId = moduleId))
        }
        catch (e: HttpException) {
            DeeplinkNudgeManager.toErrorResult(e)
        }
        catch (e: IOException) {
            Resource.Error("Error fetching details, Please check your internet connection")
        }
        catch (e: Exception) {
            Resource.Error("Some error occurred")
        }
    }
}
