package app.community

import com.belmetor.beltalix.localStorage.AbleJobDatabase
import com.belmetor.beltalix.models.NewAppliedJobsResponse

class AppliedJobsStoreLoader : suspend (String) -> List<NewAppliedJobsResponse>? {
    // Returns null when nothing is stored, so the store falls back to fetching
    override suspend fun invoke(key: String): List<NewAppliedJobsResponse>? {
        // Delegates to the handler's shared Koin lazy, so the database resolves on first access.
        val database: AbleJobDatabase by NewAppliedJobsHandler.databaseLazy
        val list = database.jobCategoryDao().getAppliedJobs()

        return if (list.isNotEmpty()) list else null
    }
}
