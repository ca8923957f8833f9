package app.community

class CategoryJobsStoreFetcher2 {
    suspend operator fun invoke(key: String, categories: List<JobCategory>) {
        // Clearing first keeps categories absent from the new list from lingering.
        NewJobsHandler.databaseLazy.value.jobCategoryDao.deleteJobCategories()
        NewJobsHandler.databaseLazy.value.jobCategoryDao.insertJobCategories(categories)

    }

}
