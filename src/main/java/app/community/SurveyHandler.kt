/*
 * Wraps three Retrofit survey calls in Resource results: adding a survey, and fetching survey data
 * or a user's survey by id. Each call returns the body as Success on its expected status and a
 * generic Error otherwise. Thrown exceptions become that same Error.
 */
package app.community

import j.i.a.o.network.ApiClientWithLogging
import app.data.result.Resource
import app.beltalix.api.SurveyApi
import com.belmetor.beltalix.data.model.AddSurveyData
import com.belmetor.beltalix.data.model.SurveyDataResponse
import com.belmetor.beltalix.data.model.UserSurveyResponse

object SurveyHandler {

    private val api: SurveyApi = ApiClientWithLogging.getRetrofit().create(SurveyApi::class.java)

    suspend fun addSurveyData(addSurveyData: AddSurveyData): Resource<AddSurveyData> {
        return try {
            val response = api.addSurveyData(addSurveyData)
            // Only 201 counts as success here. A null body would throw at !! and be caught as the
            // generic Error.
            if (response.code() == 201) {
                Resource.Success(response.body()!!)
            } else {
                Resource.Error("Some error occurred")
            }
        } catch (e: Exception) {
            Resource.Error("Some error occurred")
        }
    }

    suspend fun getSurveyData(id: String): Resource<SurveyDataResponse> {
        return try {
            val response = api.getSurveyData(id)
            if (response.code() == 200) {
                Resource.Success(response.body()!!)
            } else {
                Resource.Error("Some error occurred")
            }
        } catch (e: Exception) {
            Resource.Error("Some error occurred")
        }
    }

    suspend fun getUserSurvey(id: String): Resource<UserSurveyResponse> {
        return try {
            val response = api.getUserSurvey(id)
            // A 204 is returned as an Error with message "204", so callers can tell it apart from
            // the generic failure.
            if (response.code() == 200) {
                Resource.Success(response.body()!!)
            } else if (response.code() == 204) {
                // 204 means the user has no survey yet
                Resource.Error("204")
            } else {
                Resource.Error("Some error occurred")
            }
        } catch (e: Exception) {
            Resource.Error("Some error occurred")
        }
    }

}
