/*
 * Overwrites the cached guaranteed job categories with a fresh response.
 */
package app.community

import com.belmetor.beltalix.data.model.GuaranteedJobCategoriesResponse

internal class GuaranteedJobsStoreSave : suspend (String, GuaranteedJobCategoriesResponse) -> Unit {
    override suspend fun invoke(params: String, data: GuaranteedJobCategoriesResponse) {
        val dao = NewJobsHandler.databaseLazy.value.jobCategoryDao()
        // Delete runs before insert so the old categories don't stay beside the new record.
        dao.deleteGuaranteedJobCategories()
        dao.insertGuaranteedJobCategories(data)
    }
}
