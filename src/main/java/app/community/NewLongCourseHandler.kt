/*
 * Fetches long-course details by file path and returns them as a Resource, turning any exception
 * into an error value.
 */
package app.community

import app.beltalix.api.CareerTrackApi
import app.beltalix.api.LongCourseApi
import com.belmetor.beltalix.data.model.LongCourse
import j.i.a.o.network.ApiClientWithLogging
import com.belmetor.beltalix.localStorage.AbleJobDatabase
import app.prefs.AppPreferences
import app.data.result.Resource
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

object NewLongCourseHandler : KoinComponent {
    /**
     * The injected database and preferences are not resolved when the object is created, only when
     * a caller first reads a Lazy's value.
     */
    val databaseLazy: Lazy<AbleJobDatabase> = inject()
    private val repositoryLazy: Lazy<AppPreferences> = inject()
    private val longCourseApi: LongCourseApi =
            ApiClientWithLogging.getRetrofit().create(LongCourseApi::class.java)
    val courseApi: CareerTrackApi =
            ApiClientWithLogging.getRetrofit().create(CareerTrackApi::class.java)

    /**
     * Every failure, whether from the network or not, is reported as a network issue.
     */
    suspend fun fetchLongCourse(filePath: String): Resource<LongCourse> {
        return try {
            Resource.Success(longCourseApi.getLongCourseDetail(filePath))
        } catch (_: Exception) {
            Resource.Error("Network issue")
        }
    }
}
