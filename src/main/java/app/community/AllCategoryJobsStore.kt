/*
 * Fetches job categories for the stored category through NewJobsHandler.jobsApi; cacheKey plays no
 * part in the request.
 */
package app.community

import com.belmetor.beltalix.models.NewJobCategoriesResponse

class AllCategoryJobsStore(val category : String) {
    suspend operator fun invoke(cacheKey: String): ArrayList<NewJobCategoriesResponse>? {
        return NewJobsHandler.jobsApi.getUserCategories(
            category
        )
    }
}
