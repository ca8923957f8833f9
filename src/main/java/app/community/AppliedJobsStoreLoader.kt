package app.community

import com.belmetor.beltalix.localStorage.AbleJobDatabase

object AppliedJobsStoreLoader {
    // Returns null when nothing is stored, so the store falls back to fetching
    suspend fun load(key: String): Collection<*>? {
        // Delegates to the handler's shared Koin lazy, so the database resolves on first access.
        val database: AbleJobDatabase by NewAppliedJobsHandler.databaseLazy
        val list = database.jobCategoryDao.getAppliedJobs()

        return if (list.isNotEmpty()) list else null
    }
}
