package app.community

class JobsStoreFetcher2 {
    // An empty table is reported as no cached value
    suspend operator fun invoke(key: String): List<Job>? = NewJobsHandler.database.jobCategoryDao.getJobs().takeIf { it.isNotEmpty() }
}
