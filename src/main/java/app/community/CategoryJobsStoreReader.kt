package app.community

import com.belmetor.beltalix.models.NewJobCategoriesResponse

class CategoryJobsStoreReader : suspend (String) -> List<NewJobCategoriesResponse>? {
    /**
     * The key is ignored; every call returns all job categories.
     */
    override suspend fun invoke(key: String): List<NewJobCategoriesResponse>? {
        // An empty table counts as no cached data
        return NewJobsHandler.databaseLazy.value.jobCategoryDao().getJobCategories().ifEmpty { null }
    }
}
