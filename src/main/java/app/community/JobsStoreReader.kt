package app.community

import com.belmetor.beltalix.models.NewJobsResponse

class JobsStoreReader {
    // An empty table is reported as no cached value
    suspend operator fun invoke(key: String): List<NewJobsResponse>? = NewJobsHandler.databaseLazy.value.jobCategoryDao().getJobs().takeIf { it.isNotEmpty() }
}
