/*
 * Wraps calls on a Retrofit form service into Resource results, so callers get Success or Error
 * instead of exceptions. The fetch path checks the HTTP status itself: 200 with a body succeeds,
 * 204 and other codes become errors, and any thrown exception becomes a generic error. The two
 * update paths instead rely on the service throwing, and map the exception type to an error. The
 * service is built once and shared by every call.
 */
package app.community

import app.data.result.Resource
import app.beltalix.api.JobFormApi
import app.prefs.AppPreferences
import j.i.a.o.network.ApiClientWithLogging
import app.analytics.DeeplinkNudgeManager
import com.belmetor.beltalix.data.model.FenreRixFormResponse
import com.belmetor.beltalix.data.model.SuccessResponse
import com.belmetor.beltalix.localStorage.AbleJobDatabase
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import retrofit2.HttpException
import java.io.IOException
import java.net.HttpURLConnection

object FenreRixFormHandler : KoinComponent {

    private val database: AbleJobDatabase by inject()
    private val repository: AppPreferences by inject()
    /**
     * Created once, when the object is first accessed, from ApiClientWithLogging's Retrofit
     * instance.
     */
    val formService = ApiClientWithLogging.getRetrofit().create(JobFormApi::class.java)

    suspend fun getFenreRixFormData(formId: String): Resource<FenreRixFormResponse> {
        try {
            val response = formService.getJobFormDetails(formId)

            when (response.code()) {
                HttpURLConnection.HTTP_OK -> {
                    // A 200 whose body is null skips this return and falls through to the generic
                    // error at the end.
                    response.body()?.let {
                        return Resource.Success(it)
                    }
                }
                HttpURLConnection.HTTP_NO_CONTENT -> {
                    // The message is the literal "204", so callers can tell an empty response
                    // apart from the generic failure text.
                    return Resource.Error("204")
                }
                else -> {
                    return Resource.Error("Some error occurred")
                }
            }
        } catch (ex: Exception) {
            return Resource.Error("Some error occurred")
        }
        // Reached only by a 200 response with a null body.
        return Resource.Error("Some error occurred")
    }


    suspend fun updateFormData(formData: HashMap<String, String>): Resource<SuccessResponse> {
        return try {
            val response = formService.updateJobformData(formData)
            Resource.Success(response)
        } catch (e: HttpException) {
            // HttpException and IOException must be caught before Exception, or the later, broader
            // catch would take them too.
            DeeplinkNudgeManager.toErrorResult(e)
        } catch (e: IOException) {
            Resource.Error("Error fetching details, Please check your internet connection")
        } catch (e: Exception) {
            Resource.Error("Some error occurred")
        }
    }


    suspend fun updateInputFormData(formData: HashMap<String, String>): Resource<SuccessResponse> {
        return try {
            val response = formService.updateInputformData(formData)
            Resource.Success(response)
        } catch (e: HttpException) {
            DeeplinkNudgeManager.toErrorResult(e)
        } catch (e: IOException) {
            Resource.Error("Error fetching details, Please check your internet connection")
        } catch (e: Exception) {
            Resource.Error("Some error occurred")
        }
    }
}
