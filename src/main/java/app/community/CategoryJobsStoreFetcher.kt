package app.community

class CategoryJobsStoreFetcher : suspend (String) -> List<JobCategory>? {
    /**
     * The key is ignored; every call returns all job categories.
     */
    override suspend fun invoke(key: String): List<JobCategory>? {
        // An empty table counts as no cached data
        return NewJobsHandler.database.jobCategoryDao.getJobCategories().ifEmpty { null }
    }
}
