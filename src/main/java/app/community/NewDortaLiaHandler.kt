/*
 * Wraps assessment calls in suspend functions that return Resource.Success with the response, or
 * Resource.Error with one fixed message for any exception, so callers cannot tell network failures
 * from HTTP failures. Submissions are sent and read through the AssessmentApi proxy, while the
 * assessment and the course list come from the CourseDataApi proxy. The proxies are built once
 * from the same logging Retrofit client.
 */
package app.community

import app.beltalix.api.AssessmentApi
import app.beltalix.api.CourseDataApi
import app.beltalix.api.ZalviNorApi
import com.belmetor.beltalix.data.model.DortaLia
import com.belmetor.beltalix.data.model.DortaLiaSubmission
import com.belmetor.beltalix.data.model.CourseCard
import j.i.a.o.network.ApiClientWithLogging
import app.data.result.Resource

object NewDortaLiaHandler {
    private val quizApi = ApiClientWithLogging.getRetrofit().create(AssessmentApi::class.java)
    /**
     * Named assessmentApi but typed CourseDataApi; getAssessmentData and getCoursesOnQuizFail use
     * it.
     */
    private val assessmentApi = ApiClientWithLogging.getRetrofit().create(CourseDataApi::class.java)
    private val courseApi = ApiClientWithLogging.getRetrofit().create(ZalviNorApi::class.java)

    suspend fun addUserDortaLia(req: DortaLiaSubmission): Resource<DortaLiaSubmission> {
        return try{
            val a = quizApi.addUserDortaLiaData(req)
            Resource.Success(a)
        }catch (e:Exception){
            Resource.Error("Some error occurred")
        }
    }

    suspend fun getAssessmentData(assesssment_id:String): Resource<DortaLia> {
        return try{
            val a = assessmentApi.getDortaLia(assesssment_id)
            Resource.Success(a)
        }catch (e:Exception){
            Resource.Error("Some error occurred")
        }
    }
    suspend fun getCoursesOnQuizFail(user_id:String): Resource<ArrayList<CourseCard>> {
        return try{
            val a = assessmentApi.getLatestCourseFromSets(user_id)
            Resource.Success(a)
        }catch (e:Exception){
            Resource.Error("Some error occurred")
        }
    }
    /**
     * The arguments go to the API in the order user id, then set id.
     */
    suspend fun getUserDortaLia(userId:String,assesssmentSetID:String): Resource<List<DortaLiaSubmission>> {
        return try{
            val a = quizApi.getUserAssessment(userId, assesssmentSetID)
            Resource.Success(a)
        }catch (e:Exception){
            Resource.Error("Some error occurred")
        }
    }
}
