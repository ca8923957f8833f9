package app.beltalix.api

import com.belmetor.beltalix.models.NewJobsResponse
import retrofit2.http.GET
import retrofit2.http.Query

interface JobSearchApi {
    @GET("webapi/search_jobs")
    suspend fun searchJobs(
        @Query("role") role: String?,
        @Query("city") city: String?,
        @Query("company") company: String?,
        @Query("wfh") wfh: String?,
        @Query("education") education: String?,
        @Query("page") page: String?,
        @Query("page_length") page_length: String?
    ): ArrayList<NewJobsResponse>
}
