package app.beltalix.api

import com.belmetor.beltalix.data.model.CourseBanner
import retrofit2.http.GET

// Banners shown at the top of the courses tab.
interface CourseBannerApi {
    @GET("courses/get_course_banners")
    suspend fun getCourseBanners(): ArrayList<CourseBanner>
}
