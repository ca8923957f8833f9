/*
 * Wraps the course-data API's subjective-answer calls as suspend functions that return a Resource
 * instead of throwing. Each method makes one call on a shared Retrofit proxy and turns the result
 * into Resource.Success, or a failure into Resource.Error. getSubjectiveData, getFeedBackList and
 * getSubjectiveSetCount give every failure one generic message. The other methods send HTTP errors
 * to DeeplinkNudgeManager.toErrorResult and give IOExceptions a connection hint.
 */
package app.community

import app.analytics.DeeplinkNudgeManager
import app.beltalix.api.CourseDataApi
import j.i.a.o.network.ApiClientWithLogging
import app.data.result.Resource
import com.belmetor.beltalix.data.model.QuestionBankSetCount
import com.belmetor.beltalix.data.model.Subjective
import com.belmetor.beltalix.data.model.SubjectiveCreateRequest
import com.belmetor.beltalix.data.model.SubjectiveSubmission
import com.belmetor.beltalix.data.model.SuccessResponse
import retrofit2.HttpException
import java.io.IOException

object SubjectiveHandler {
    /**
     * Built once, when the object is first accessed, and shared by every method below.
     */
    private val api = ApiClientWithLogging
        .getRetrofit().create(CourseDataApi::class.java)


    suspend fun getSubjectiveData(courseId: String, subjectiveId: String): Resource<Subjective> {

        return try {
            val response = api.getSubjectiveData(courseId, subjectiveId)
            Resource.Success(response)
        } catch (ex: Exception) {
            // HTTP and network failures all end here with the same text, so callers cannot tell
            // them apart.
            Resource.Error("Some error occurred")
        }

    }

    suspend fun addUserSubjectiveData(submission: SubjectiveSubmission): Resource<SubjectiveSubmission> {
        return try {
            val response = api.addSubjectiveData(submission)
            Resource.Success(response)
        } catch (exception: HttpException) {
            DeeplinkNudgeManager.toErrorResult(exception)
        } catch (ex: IOException) {
            Resource.Error("Error fetching details, Please check your internet connection")
        } catch (ex: Exception) {
            Resource.Error("Some error occurred")
        }
    }

    /** Uploads a user's answer; errors are mapped as in addUserSubjectiveData. */
    suspend fun uploadSubjectiveSubmission(request: SubjectiveCreateRequest): Resource<SubjectiveSubmission> {
        return try {
            Resource.Success(api.createSubjectiveSubmission(request))
        } catch (exception: HttpException) {
            DeeplinkNudgeManager.toErrorResult(exception)
        } catch (ex: IOException) {
            Resource.Error("Error fetching details, Please check your internet connection")
        } catch (ex: Exception) {
            Resource.Error("Some error occurred")
        }
    }

    suspend fun getFeedBackList(courseId: String, subjectiveId : String): Resource<ArrayList<SubjectiveSubmission>> {

        return try {
            val response = api.getFeedbackList(courseId, subjectiveId)
            Resource.Success(response)
        } catch (ex: Exception) {
            Resource.Error("Some error occurred")
        }
    }

    suspend fun getSubjectiveSetCount(courseId : String): Resource<QuestionBankSetCount> {
        return try {
            val response = api.getSubjectiveSetCount(courseId)
            Resource.Success(response)
        } catch (ex: Exception) {
            Resource.Error("Some error occurred")
        }
    }

    suspend fun getSubjectiveSubmissionData(courseId: String, subjectiveId: String, userId: String):  Resource<SubjectiveSubmission> {
        return try {
            val response = api.getSubjectiveSubmissionData(courseId, subjectiveId, userId)
            // This call returns the raw Retrofit Response, so the status code is checked here
            // instead of relying on an exception.
            when(response.code()) {
                200 -> {
                    // A 200 with an empty body makes !! throw NullPointerException, which the last
                    // catch turns into "Some error occurred".
                    return Resource.Success(response.body()!!)
                }
                // 204: no submission exists yet
                204 -> {
                    // The message is the code itself, so callers can pick out the no-submission
                    // case by comparing the message with "204".
                    return Resource.Error("204")
                }
                else -> {
                    // Any other status, for example 201 or 404, ends here without reaching the
                    // HttpException handler.
                    return Resource.Error("Some error occurred")
                }
            }
        }catch (exception: HttpException) {
            DeeplinkNudgeManager.toErrorResult(exception)
        }catch (ex: IOException) {
            Resource.Error("Error fetching details, Please check your internet connection")
        }catch (ex: Exception) {
            Resource.Error("Some error occurred")
        }
    }
    /**
     * Sends one request for the given course, subjective and user and returns the server's
     * SuccessResponse; errors map as in addUserSubjectiveData.
     */
    suspend fun setShowToUserFeedBack(courseId: String, subjectiveId: String, userId: String): Resource<SuccessResponse> {
                return try {
                    val response = api.setShowToUserSubjective(courseId, subjectiveId, userId)
                    return Resource.Success(response)
                } catch (exception: HttpException) {
                    DeeplinkNudgeManager.toErrorResult(exception)
                } catch (ex: IOException) {
                    Resource.Error("Error fetching details, Please check your internet connection")
                } catch (ex: Exception) {
                    Resource.Error("Some error occurred")
                }
            }


}
