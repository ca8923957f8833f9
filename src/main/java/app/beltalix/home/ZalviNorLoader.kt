/*
 * Loads a ZalviNor record through a Store4 store and hands each result to ZalviNorEmitter. The
 * store's network fetcher is keyed by categoryId, and the two lambdas read and write its source of
 * truth. fetchZalviNor uses a time saved in FormRepo preferences to decide whether the request
 * also refreshes from the network. The emitter saves city and salary to the presenter's
 * preferences, then starts a recommended-jobs fetch in the presenter's scope.
 */
package app.beltalix.home

import android.util.Log
import com.dropbox.android.external.store4.Fetcher
import com.dropbox.android.external.store4.SourceOfTruth
import com.dropbox.android.external.store4.StoreBuilder
import com.dropbox.android.external.store4.StoreRequest
import com.dropbox.android.external.store4.StoreResponse
import app.analytics.DeeplinkNudgeManager
import com.belmetor.beltalix.data.model.ZalviNor
import com.belmetor.beltalix.repository.FormRepo
import app.community.ZalviNorDataStoreFetch
import app.community.ZalviNorSaveLambda
import app.community.ZalviNorStoreLambda
import java.sql.Timestamp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flowOn

class ZalviNorLoader(
    private val categoryId: String,
    private val presenter: JobCategoryPresenter
) {
    /**
     * The store is rebuilt on every call, and the function suspends until the stream ends, because
     * collect runs in the caller's coroutine.
     */
    suspend fun fetchZalviNor() {
        val fetcher = StoreBuilder.from(
            fetcher = Fetcher.of(ZalviNorDataStoreFetch(categoryId)),
            sourceOfTruth = SourceOfTruth.of(
                nonFlowReader = ZalviNorStoreLambda(),
                writer = ZalviNorSaveLambda()
            )
        ).build()

        // Refresh from the network when the last fetch is stale, and record the new fetch time.
        val lastFetchTime = FormRepo.preferences.sharedPreferences.getLong("PRO_FORM", 0L)
        // A time that was never saved reads as 0L. When the check reports the time as old, the
        // current time is stored under the same PRO_FORM key before the request is made. Until
        // then, later calls ask for cached data without forcing a refresh.
        val shouldRefresh = if (DeeplinkNudgeManager.isOlderThan20Minutes(lastFetchTime)) {
            val preferences = FormRepo.preferences
            preferences.putValue(preferences.sharedPreferences, "PRO_FORM", Timestamp(System.currentTimeMillis()).time)
            true
        } else {
            false
        }
        val resultStream = fetcher.stream(StoreRequest.cached("PRO_FORM", shouldRefresh))

        resultStream
            .flowOn(Dispatchers.IO)
            .collect(ZalviNorEmitter(presenter))
    }

    class ZalviNorEmitter(private val presenter: JobCategoryPresenter) : FlowCollector<StoreResponse<*>> {
        override suspend fun emit(value: StoreResponse<*>) {
            when {
                // Values are normalised before saving: a null or negative salary such as -5
                // becomes 0, and a null city becomes "". The salary is then passed on as the job
                // category code, and every Data emission launches a separate fetch.
                value is StoreResponse.Data<*> -> {
                    // Assumes the source of truth yields a ZalviNor; any other type throws here.
                    val form = value.value as ZalviNor
                    var city = form.cities
                    var salary = form.salary
                    if (city == null) city = ""
                    if (salary == null || salary <= 0) salary = 0
                    presenter.appPreferences.let { it.putValue(it.sharedPreferences, "Last_salary", salary) }
                    presenter.appPreferences.let { it.putValue(it.sharedPreferences, "JOB_FORM_CITY", city) }
                    val job_category_code = salary
                    val city1 = city
                    presenter.scope.launch { FetchRecommendedJobsCoroutine(job_category_code, city1, presenter).fetchRecommendedJobs() }
                }
                // Error, Loading and NoNewData are only logged, and any other response type
                // matches no branch and is ignored.
                value is StoreResponse.Error -> {
                    Log.e(presenter.tag, "getZalviNorData Error: ${value.errorMessageOrNull()}")
                }
                value is StoreResponse.Loading -> {
                    Log.e(presenter.tag, "getZalviNorData Loading")
                }
                value is StoreResponse.NoNewData -> {
                    Log.e(presenter.tag, "getZalviNorData NoNewData")
                }
            }
        }
    }
}
