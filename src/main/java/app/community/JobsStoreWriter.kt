package app.community

class JobsStoreWriter {
    suspend operator fun invoke(
        key: String,
        value: List<Job>,
    ) {
        // Clearing first makes the stored jobs match exactly the new value.
        NewJobsHandler.database.jobCategoryDao.deleteJobs()
        NewJobsHandler.database.jobCategoryDao.insertJobs(value)
    }
}
