/*
 * Replaces stored job categories by running the DAO's delete call first and then inserting the
 * given list; the key is ignored.
 */
package app.community

import com.belmetor.beltalix.models.NewJobCategoriesResponse

class CategoryJobsStoreWriter {
    suspend operator fun invoke(key: String, categories: List<NewJobCategoriesResponse>) {
        NewJobsHandler.databaseLazy.value.jobCategoryDao().deleteJobCategories()
        NewJobsHandler.databaseLazy.value.jobCategoryDao().insertJobCategories(categories)

    }

}
