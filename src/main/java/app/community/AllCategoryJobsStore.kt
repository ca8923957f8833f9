package app.community

/**
 * category is fixed per instance. Each category needs its own AllCategoryJobsStore.
 */
class AllCategoryJobsStore(val category : String) {
    suspend operator fun invoke(cacheKey: String): JobsList? {
        return NewJobsHandler.jobsApi.getUserCategories(
            category = category
        )
    }
}
