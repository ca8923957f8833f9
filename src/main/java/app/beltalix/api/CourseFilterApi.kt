/*
 * Retrofit GET calls for finding courses. Each returns its result directly, so an HTTP error
 * status reaches the caller as an exception from the suspend call. The category filters send the
 * category together with one more value in the query.
 */
package app.beltalix.api

import com.belmetor.beltalix.data.model.CourseCard
import com.belmetor.beltalix.data.model.LatestCourse
import com.belmetor.beltalix.data.model.OnBoardingCompany
import com.belmetor.beltalix.models.JourneyCourse
import retrofit2.http.GET
import retrofit2.http.Query

// Course search and filters: by text, tags, and within a category by qualification, experience, job type, salary; onboarding companies.
interface CourseFilterApi {
    @GET("courses/get_latest_course")
    suspend fun getLatestCourse(@Query("course_id") courseId: String): LatestCourse

    /**
     * Paging values go out as strings exactly as passed, for example page=2 and limit=20.
     */
    @GET("courses/search_courses")
    suspend fun searchCourses(@Query("query") query: String, @Query("page") page: String, @Query("limit") limit: String): ArrayList<JourneyCourse>

    @GET("courses/get_onboarding_companies")
    suspend fun getOnboardingCompanies(): ArrayList<OnBoardingCompany>

    /**
     * Sent under the singular key tag, while getCoursesByTags uses the plural key tags.
     */
    @GET("courses/get_filtered_courses_by_tags")
    suspend fun getFilteredCoursesByTags(@Query("tag") tag: String): ArrayList<CourseCard>

    @GET("courses/get_courses_by_qualification")
    suspend fun getCoursesByQualification(@Query("category") category: String, @Query("qualification") qualification: String): ArrayList<CourseCard>

    @GET("courses/get_courses_by_experience")
    suspend fun getCoursesByExperience(@Query("category") category: String, @Query("experience") experience: String): ArrayList<CourseCard>

    @GET("courses/get_courses_by_job_type")
    suspend fun getCoursesByJobType(@Query("category") category: String, @Query("job_type") jobType: String): ArrayList<CourseCard>

    @GET("courses/get_courses_by_tags")
    suspend fun getCoursesByTags(@Query("tags") tag: String): ArrayList<CourseCard>

    /**
     * The salaryRange argument is sent under the category key, alongside integer min and max, for
     * example category=abc&min=10000&max=20000.
     */
    @GET("courses/get_courses_by_salary_range")
    suspend fun getCoursesBySalaryRange(@Query("category") salaryRange: String, @Query("min") min: Int, @Query("max") max: Int): ArrayList<CourseCard>
}
