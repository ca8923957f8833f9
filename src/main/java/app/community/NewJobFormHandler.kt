/*
 * Wraps each job-form API call in a try block and turns its outcome into a Resource success or
 * error, so exceptions do not escape to callers. The Retrofit service is built once, when the
 * object is first used, and other classes reuse it. Preferences and the database come from Koin
 * lazily, on the first read of each lazy value.
 */
package app.community

import app.beltalix.api.ZalviNorApi
import com.belmetor.beltalix.data.model.ZalviNor
import com.belmetor.beltalix.data.model.SuccessResponse
import j.i.a.o.network.ApiClientWithLogging
import com.belmetor.beltalix.localStorage.AbleJobDatabase
import app.prefs.AppPreferences
import app.data.result.Resource
import app.analytics.DeeplinkNudgeManager
import org.koin.core.component.KoinComponent
import retrofit2.HttpException
import java.io.IOException
import okhttp3.ResponseBody

object NewJobFormHandler : KoinComponent {
    val jobFormApi = ApiClientWithLogging.getRetrofit().create(ZalviNorApi::class.java)
    val formRepoLazy = lazy { getKoin().get<AppPreferences>() }
    val databaseLazy = lazy { getKoin().get<AbleJobDatabase>()  }

    suspend fun addZalviNorData(zalviNor: ZalviNor): Resource<ResponseBody> {
        return try {
            val response = jobFormApi.insertZalviNor(zalviNor = zalviNor)
            Resource.Success(response)
        }catch (e:Exception){
            Resource.Error("Some error occurred")
        }
    }

    /**
     * A 200 reply unwraps its body. A 204 reply becomes an error carrying the text "204", so
     * callers can tell empty form data apart from other failures.
     */
    suspend fun getZalviNorData(pro: String): Resource<ZalviNor> {
        return try {
            val result = jobFormApi.getUserJobFormData(pro)
            if(result.code() == 200){
                Resource.Success(result.body()!!)
            }else if (result.code() == 204){
                Resource.Error("204")
            }else{
                Resource.Error("Some error occurred")
            }
        }catch (e:Exception){
            Resource.Error("Some error occurred")
        }
    }

    suspend fun updateOrCreateUserProfile(contactUsMap: HashMap<String,Any>): Resource<SuccessResponse> {
        return try {
            val response = jobFormApi.addJobFormData(contactUsMap)
            Resource.Success(response)
        }catch (e: HttpException){
            DeeplinkNudgeManager.toErrorResult(e)
        }catch (e: IOException){
            Resource.Error("Error fetching details, Please check your internet connection")
        }catch (e:Exception){
            Resource.Error("Some error occurred")
        }
    }

    suspend fun addResumeForTrackStudent(parameters: java.util.HashMap<String, Any>): Resource<SuccessResponse?>? {
        return try {
            val response = jobFormApi.insertResumeForTrack(parameters)
            Resource.Success(response)
        }catch (e:Exception){
            Resource.Error("Some error occurred")
        }
    }
}
