package app.beltalix.api

import com.belmetor.beltalix.data.model.JobBanner
import retrofit2.http.GET

interface JobBannerApi {
    @GET("webapi/get_job_banners")
    suspend fun getJobBanners(): ArrayList<JobBanner>
}
