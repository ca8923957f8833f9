package app.beltalix.api

import com.belmetor.beltalix.data.model.CourseCard
import retrofit2.http.GET
import retrofit2.http.Query

// Courses recommended for the learner's location.
interface RecommendedCourseApi {
    @GET("courses/get_recommended_courses")
    suspend fun getRecommendedCourses(@Query("location") location: String): ArrayList<CourseCard>
}
