/*
 * Loads the track booklet collections through a Store4 store and shows them on the home view.
 * fetch() pairs a fetcher that always requests "track" booklets with a source of truth from
 * BookletCourseHandler. It checks a timestamp stored under "BOOKLET" in shared preferences to
 * decide on a refresh, then streams that key into TrackBookletsCollector. The collector shows
 * non-empty lists and otherwise only logs.
 */
package app.courses.presenter

import app.community.BookletCourseHandler
import android.util.Log
import com.dropbox.android.external.store4.Fetcher
import com.dropbox.android.external.store4.SourceOfTruth
import com.dropbox.android.external.store4.StoreBuilder
import com.dropbox.android.external.store4.StoreRequest
import com.dropbox.android.external.store4.StoreResponse
import com.belmetor.beltalix.data.model.BookletCollection
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flowOn
import java.sql.Timestamp

class FetchTrackBookletsJob(private val presenter: HomePresenter) {

    suspend fun fetch() {
        // build the store for the track booklets
        val store = StoreBuilder.from(
            fetcher = Fetcher.of { _: String -> BookletCourseHandler.fetchBooklets("track") },
            sourceOfTruth = SourceOfTruth.of(
                nonFlowReader = { key: String -> BookletCourseHandler.readBooklets(key) },
                writer = { key: String, booklets: ArrayList<BookletCollection> ->
                    BookletCourseHandler.saveBooklets(key, booklets)
                }
            )
        ).build()
        val lastFetchTime = BookletCourseHandler.preferences.sharedPreferences.getLong("BOOKLET", 0L)
        //check if it older than 10 minutes
        val timePassedInMinutes = (Timestamp(System.currentTimeMillis()).time -
                lastFetchTime) / 1000 / 60
        // Same ten-minute rule as the banner job: a missing timestamp reads as 0 and forces a
        // refresh, and the current time is saved before the stream runs.
        val needsRefresh = if (timePassedInMinutes >= 10) {
            val preferences = BookletCourseHandler.preferences
            preferences.putLong(preferences.sharedPreferences, "BOOKLET", Timestamp(System.currentTimeMillis()).time)
            true
        } else false
        store.stream(StoreRequest.cached("BOOKLET", needsRefresh))
            .flowOn(Dispatchers.IO)
            .collect(TrackBookletsCollector(presenter))
    }

    class TrackBookletsCollector(private val presenter: HomePresenter) :
        FlowCollector<StoreResponse<ArrayList<BookletCollection>>> {


        override suspend fun emit(value: StoreResponse<ArrayList<BookletCollection>>) {
            when (value) {
                is StoreResponse.Data -> {
                    Log.e(
                        HomePresenter::class.simpleName,
                        "fetch Track Booklets Size: ${value.value.size}"
                    )
                    // An empty list leaves the view unchanged, whereas the banner job shows an
                    // error in that case.
                    if (value.value.isNotEmpty()) {
                        presenter.view?.showBooklets(value.value)
                    }
                }

                is StoreResponse.Error -> {
                    Log.e(
                        HomePresenter::class.simpleName, "fetch Track Booklets Error: ${value.errorMessageOrNull()}"
                    )
                }

                is StoreResponse.Loading -> {
                    Log.e(HomePresenter::class.simpleName, "fetch Track Booklets Loading")
                }

                is StoreResponse.NoNewData -> {
                    Log.e(HomePresenter::class.simpleName, "fetch Track Booklets NoNewData")
                }
            }
        }

    }
}
