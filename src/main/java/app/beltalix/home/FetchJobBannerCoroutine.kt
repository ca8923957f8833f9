/*
 * Loads job banners through a Store under the single fixed key JOB_BANNER, shared by every caller.
 * It forces a network refresh once the saved fetch time has expired and collects the stream into
 * JobBannerCollector until it ends.
 */
package app.beltalix.home

import app.community.JobBannerFetcher
import app.community.JobBannerStoreFetcher
import app.community.JobBannerStoreWriter
import app.community.NewJobBannerHandler
import com.belmetor.beltalix.data.model.JobBanner
import app.utils.CacheUtils
import com.dropbox.android.external.store4.Fetcher
import com.dropbox.android.external.store4.SourceOfTruth
import com.dropbox.android.external.store4.StoreBuilder
import com.dropbox.android.external.store4.StoreRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import java.sql.Timestamp

suspend fun JobCategoryPresenter.fetchJobBanner() {
    val handler = NewJobBannerHandler

    val fetcher = Fetcher.of(JobBannerStoreFetcher())

    val store = StoreBuilder.from(
        fetcher = fetcher,
        sourceOfTruth = SourceOfTruth.of(
            nonFlowReader = { _: String -> JobBannerFetcher(null).invokeSuspend(Unit) as List<JobBanner>? },
            writer = JobBannerStoreWriter()
        )
    ).build()

    // Refresh from the network once the saved fetch time has expired, and record the new fetch time
    val lastFetchTime = handler.preferences.sharedPreferences.getLong("JOB_BANNER", 0L)
    val refresh: Boolean
    if (!CacheUtils.isCacheExpired(lastFetchTime)) {
        refresh = false
    } else {
        val preferences = handler.preferences
        val time = Timestamp(System.currentTimeMillis()).time
        // Saved before the fetch, so the next call skips the refresh even if this fetch fails,
        // until the cache expires.
        preferences.saveLong(preferences.sharedPreferences, "JOB_BANNER", time)
        refresh = true
    }

    val request = StoreRequest.cached(key = "JOB_BANNER", refresh = refresh)

    store.stream(request)
        .flowOn(Dispatchers.IO)
        .collect(JobBannerCollector(this))
}
