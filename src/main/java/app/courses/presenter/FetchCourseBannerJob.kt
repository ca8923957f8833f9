/*
 * Loads course banners through a Store4 store and pushes them to the home view. fetch() builds the
 * store from a network fetcher and a cache-backed source of truth. It reads a timestamp from
 * shared preferences to decide whether the cache is stale, then streams the key "COURSE_BANNERS".
 * Each StoreResponse goes to CourseBannerCollector, which calls showBanners or showError on the
 * presenter's view when one is attached.
 */
package app.courses.presenter

import app.analytics.DeeplinkNudgeManager
import app.community.CourseBannerCacheReader
import app.community.CourseBannerFetch
import app.community.JobFeedHolder
import app.community.NewCourseBannerFetchAction
import com.belmetor.beltalix.data.model.CourseBanner
import android.util.Log
import com.dropbox.android.external.store4.Fetcher
import com.dropbox.android.external.store4.SourceOfTruth
import com.dropbox.android.external.store4.StoreBuilder
import com.dropbox.android.external.store4.StoreRequest
import com.dropbox.android.external.store4.StoreResponse
import com.belmetor.beltalix.data.model.NewCourse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flowOn
import java.sql.Timestamp

class FetchCourseBannerJob(private val presenter: HomePresenter) {

    suspend fun fetch() {
        // build the store for the course banners
        val store = StoreBuilder.from(
            fetcher = Fetcher.of { key: String -> NewCourseBannerFetchAction(key) },
            sourceOfTruth = SourceOfTruth.of(
                nonFlowReader = { key: String -> CourseBannerCacheReader(key) },
                writer = { key: String, banners: ArrayList<CourseBanner> ->
                    CourseBannerFetch()(key, banners)
                }
            )
        ).build()
        // A missing timestamp reads as 0, so the first run always counts as stale.
        val lastFetchTime = JobFeedHolder.preferences.value.sharedPreferences.getLong("COURSE_BANNERS", 0L)
        //check if it older than 10 minutes
        val timePassedInMinutes =
            (Timestamp(System.currentTimeMillis()).time - lastFetchTime) / 1000 / 60
        // Integer division floors the minutes: 570000 ms elapsed gives 570 s and then 9 min, so
        // there is no refresh, while 600000 ms reaches 10 and asks for one. The new time is
        // written here, before the stream starts.
        val needsRefresh = if (timePassedInMinutes >= 10) {
            val preferences = JobFeedHolder.preferences.value
            preferences.putLong(preferences.sharedPreferences, "COURSE_BANNERS", Timestamp(System.currentTimeMillis()).time)
            true
        } else false
        // With refresh true the store calls the fetcher as well as reading the cache. flowOn moves
        // only the upstream store work to IO, and collect keeps fetch() suspended for as long as
        // the stream emits.
        store.stream(StoreRequest.cached("COURSE_BANNERS", needsRefresh))
            .flowOn(Dispatchers.IO)
            .collect(CourseBannerCollector(presenter))
    }

    class CourseBannerCollector(private val presenter: HomePresenter) :
        FlowCollector<StoreResponse<ArrayList<CourseBanner>>> {
        override suspend fun emit(value: StoreResponse<ArrayList<CourseBanner>>) {
            when (value) {
                is StoreResponse.Data -> {
                    Log.e(HomePresenter::class.simpleName, "COURSE BANNER RESPONSE: ${value.value.size}")
                    // An empty banner list is shown to the user as an error.
                    if (value.value.isEmpty()) {
                        presenter.view?.showError()
                    } else presenter.view?.showBanners(value.value)
                }

                is StoreResponse.Error.Exception -> {
                    // Only not-found exceptions reach the view; other exceptions are dropped
                    // without a log.
                    if (DeeplinkNudgeManager.isNotFoundError(value.error)) {
                        presenter.view?.showError()
                    }
                }
                is StoreResponse.Loading -> {
                    Log.e(HomePresenter::class.simpleName, "FetchCourseBanner Loading")
                }
                is StoreResponse.NoNewData -> {
                    Log.e(HomePresenter::class.simpleName, "FetchCourseBanner NoNewData")
                }
                else -> {
                    Log.e(HomePresenter::class.simpleName, "FetchCourseBanner Error: ${value.errorMessageOrNull()}")
                }
            }
        }

    }
}
