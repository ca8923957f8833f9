/*
 * Reads the cached guaranteed job categories from the job category DAO.
 */
package app.community

import com.belmetor.beltalix.data.model.GuaranteedJobCategoriesResponse

internal class GuaranteedJobsStoreFetch : suspend (String) -> GuaranteedJobCategoriesResponse? {
    override suspend fun invoke(params: String): GuaranteedJobCategoriesResponse? {
        val dao = NewJobsHandler.databaseLazy.value.jobCategoryDao()
        // Null stands for no usable cache: either no record exists, or its category is null or
        // empty.
        return if (dao.getGuaranteedJobCategories() != null
                && !dao.getGuaranteedJobCategories()!!.category.isNullOrEmpty()
            ) dao.getGuaranteedJobCategories() else null
    }
}
