/*
 * Fetches practice MCQ data by id through a Retrofit service and wraps it in a Resource, turning
 * any thrown exception into a generic Error.
 */
package app.community

import j.i.a.o.network.ApiClientWithLogging
import app.data.result.Resource
import app.beltalix.api.CourseDataApi
import com.belmetor.beltalix.data.model.PracticeMcq

object PracticeMcqHandler {

    /**
     * Created once, on first access of the object.
     */
    private val api: CourseDataApi = ApiClientWithLogging.getRetrofit().create(CourseDataApi::class.java)

    suspend fun getPracticeMcqData(id:String): Resource<PracticeMcq> {
      return try {
           val response= api.getPracticeMcqData(id)
          Resource.Success(response)
      }catch (e: Exception){
          Resource.Error("Some error occurred")
      }
    }

}
