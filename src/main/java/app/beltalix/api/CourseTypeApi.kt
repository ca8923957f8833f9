package app.beltalix.api

import com.belmetor.beltalix.data.model.CourseType
import retrofit2.http.GET

// Course types (roles and their courses) of the courses tab.
interface CourseTypeApi {
    @GET("courses/get_roles_and_courses")
    suspend fun getRolesAndCourses(): ArrayList<CourseType>
}
