/*
 * Builds a Store for one user's applied jobs, decides from a saved fetch time whether to force a
 * network refresh, and collects the stream into AppliedJobsCollector, suspending until the flow
 * ends. A new Store is built on every call.
 */
package app.beltalix.home

import app.community.NewAppliedJobsHandler
import app.community.AppliedJobsStoreFetch
import app.community.AppliedJobsStoreFunction
import app.community.AppliedJobsStoreLoader
import app.utils.CacheUtils
import com.dropbox.android.external.store4.Fetcher
import com.dropbox.android.external.store4.SourceOfTruth
import com.dropbox.android.external.store4.StoreBuilder
import com.dropbox.android.external.store4.StoreRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import java.sql.Timestamp

suspend fun JobCategoryPresenter.getAppliedJobsByUserId(userId: String) {
    val handler = NewAppliedJobsHandler

    // The cache key and the saved fetch time are kept separately for each userId.
    val cacheKey = "APPLIED_JOBS_$userId"
    val fetcher = Fetcher.of(AppliedJobsStoreFetch(userId))
    val store = StoreBuilder.from(
        fetcher = fetcher,
        sourceOfTruth = SourceOfTruth.of(
            nonFlowReader = AppliedJobsStoreLoader(),
            writer = AppliedJobsStoreFunction()
        )
    ).build()

    // Refresh from the network once the saved fetch time has expired, and record the new fetch time
    val lastFetchTime = handler.preferences.sharedPreferences.getLong(cacheKey, 0L)
    val refresh: Boolean
    if (!CacheUtils.isCacheExpired(lastFetchTime)) {
        refresh = false
    } else {
        val preferences = handler.preferences
        val time = Timestamp(System.currentTimeMillis()).time
        // The time is saved before any fetch runs, so a failed fetch still counts as fresh until
        // the cache expires again.
        preferences.saveLong(preferences.sharedPreferences, cacheKey, time)
        refresh = true
    }

    // A cached request emits the stored value first; with refresh true the fetcher is also called.
    val request = StoreRequest.cached(key = cacheKey, refresh = refresh)

    // flowOn moves the store's upstream work to IO, while the collector runs in the caller's
    // context.
    store.stream(request)
        .flowOn(Dispatchers.IO)
        .collect(AppliedJobsCollector(this))
}
