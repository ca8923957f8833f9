/*
 * Replaces the cached jobs by clearing the table and then inserting the given list; the key is
 * unused.
 */
package app.community

import com.belmetor.beltalix.models.NewJobsResponse

class JobsStoreWriter {
    suspend operator fun invoke(
        key: String,
        value: List<NewJobsResponse>,
    ) {
        NewJobsHandler.databaseLazy.value.jobCategoryDao().deleteJobs()
        NewJobsHandler.databaseLazy.value.jobCategoryDao().insertJobs(value)
    }
}
