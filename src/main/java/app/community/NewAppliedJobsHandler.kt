/*
 * Wraps the applied-jobs API calls so that callers get Resource values instead of exceptions. The
 * Retrofit service is created once, when the object initializes, and both suspend calls share it.
 * Any exception becomes Resource.Error with a fixed message, and its cause is dropped.
 */
package app.community

import app.beltalix.api.AppliedJobsApi
import com.belmetor.beltalix.data.model.UserTrackJobsResponse
import j.i.a.o.network.ApiClientWithLogging
import com.belmetor.beltalix.localStorage.AbleJobDatabase
import app.prefs.AppPreferences
import com.belmetor.beltalix.models.NewAppliedJobsResponse
import app.data.result.Resource
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

object NewAppliedJobsHandler : KoinComponent {
    /**
     * Koin's inject() returns a Lazy, so the database is only resolved on first access to value.
     */
    val databaseLazy: Lazy<AbleJobDatabase> = inject()
    val preferences by inject<AppPreferences>()
    val service = ApiClientWithLogging
        .getRetrofit()
        .create(AppliedJobsApi::class.java)

    suspend fun getAppliedJobs(userId: String): Resource<List<NewAppliedJobsResponse>> {
        return try {
            val response = service.getAppliedJobs(userId)
            Resource.Success(response)
        } catch (e: Exception) {
            Resource.Error("Some error occurred")
        }
    }

    /**
     * The result is returned unchanged on success; a failure yields a message that differs from
     * getAppliedJobs.
     */
    suspend fun getTrackAppliedJobs(): Resource<ArrayList<UserTrackJobsResponse>> = try {
        val response = service.getAppliedTrackJobs()
        Resource.Success(response)
    } catch (e: Exception) {
        Resource.Error("Error getting track applied jobs")
    }
}
