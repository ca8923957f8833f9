/*
 * Gives the guaranteed-job categories three suspend entry points, each building a new
 * GuaranteedJobsFetcher, GuaranteedJobsStoreFetch or GuaranteedJobsStoreSave and invoking it with
 * the key, so no state is held between calls.
 */
package app.community

import app.prefs.AppPreferences
import com.belmetor.beltalix.data.model.GuaranteedJobCategoriesResponse
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

// The guaranteed-job categories: fetched from JobApi, kept in Room, fetch time in the preferences.
object GuaranteedCategories : KoinComponent {
    /**
     * Resolved from Koin on first access, not when the object loads.
     */
    val appPreferences: AppPreferences by inject()

    suspend fun fetchGuaranteedJobCategories(key: String): GuaranteedJobCategoriesResponse = GuaranteedJobsFetcher()(key)

    suspend fun readGuaranteedJobCategories(key: String): GuaranteedJobCategoriesResponse? = GuaranteedJobsStoreFetch()(key)

    suspend fun saveGuaranteedJobCategories(key: String, response: GuaranteedJobCategoriesResponse) =
        GuaranteedJobsStoreSave()(key, response)
}
