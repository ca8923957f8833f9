package app.beltalix.api

import com.belmetor.beltalix.data.model.CoursesStoreModel
import retrofit2.http.GET

// Course store ("TeltaDex") cards: heading, image and the course link.
interface CoursesStoreApi {
    @GET("courses/get_courses_store")
    suspend fun getCoursesStore(): ArrayList<CoursesStoreModel>
}
