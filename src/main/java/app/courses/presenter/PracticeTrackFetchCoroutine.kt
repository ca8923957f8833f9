/*
 * Refreshes the practice-track module list through a Store4 store and logs each response the store
 * emits. A new store is built on every call, with PracticeCoursesFetch as fetcher and
 * PracticeTeltaDexFetcher and PracticeCoursesStoreFetcher reading and writing the local copy. A
 * time kept in AppPreferences under PRACTICE_TRACK_MODULE decides whether the cached read also
 * forces a refresh.
 */
package app.courses.presenter

import android.util.Log
import app.community.NewCourseHandler
import app.analytics.DeeplinkNudgeManager
import app.community.PracticeCoursesFetch
import app.community.PracticeCoursesStoreFetcher
import app.community.PracticeTeltaDexFetcher
import app.prefs.AppPreferences
import com.belmetor.beltalix.data.model.TrackPracticeModuleResponse
import org.koin.java.KoinJavaComponent
import com.dropbox.android.external.store4.Fetcher
import com.dropbox.android.external.store4.SourceOfTruth
import com.dropbox.android.external.store4.StoreBuilder
import com.dropbox.android.external.store4.StoreRequest
import com.dropbox.android.external.store4.StoreResponse
import java.sql.Timestamp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flowOn

object PracticeTrackFetchCoroutine {

    private suspend fun getPracticeCourses() {

        // The fetcher's list goes to the writer, and the reader returns the stored copy; all three
        // get the same String key as the request below.
        val store = StoreBuilder.from(
            fetcher = Fetcher.of { key: String -> PracticeCoursesFetch()(key) as List<TrackPracticeModuleResponse> },
            sourceOfTruth = SourceOfTruth.of(
                nonFlowReader = { key: String -> PracticeTeltaDexFetcher()(key) },
                writer = { key: String, practiceCourses: List<TrackPracticeModuleResponse> ->
                    PracticeCoursesStoreFetcher()(key, practiceCourses)
                }
            )
        ).build()

        // The time of the last refresh request, in milliseconds; 0 is read when none has been
        // stored yet.
        val lastFetched = KoinJavaComponent.get<AppPreferences>(AppPreferences::class.java).preferences.getLong("PRACTICE_TRACK_MODULE", 0)

        // Once the cached copy has expired, ask for a refresh and remember when it was requested
        val refresh = if (DeeplinkNudgeManager.isOlderThan20Minutes(lastFetched)) {
            val localPrefs = KoinJavaComponent.get<AppPreferences>(AppPreferences::class.java)
            // The time is saved when the refresh is requested, before any response arrives, so the
            // next window counts from this request whatever its outcome.
            localPrefs.putLong(
                localPrefs.preferences,
                "PRACTICE_TRACK_MODULE",
                Timestamp(System.currentTimeMillis()).time
            )
            true
        } else {
            false
        }

        // A cached request emits the stored copy first; refresh=true also calls the fetcher, while
        // false fetches only when nothing is stored.
        val source = store.stream(
            StoreRequest.cached(
                key = "PRACTICE_TRACK_MODULE",
                refresh = refresh
            )
        )

        // Store work runs on Dispatchers.IO while emit runs in the caller's context; fetch
        // suspends for as long as this collection lasts.
        return source.flowOn(Dispatchers.IO).collect(PracticeTrackLogCollector())
    }

    suspend fun fetch() {
        getPracticeCourses()
    }

    /**
     * Only logs, at error level under the HomePresenter tag: the list size for Data, the message
     * or null for Error, and fixed text for NoNewData and Loading.
     */
    class PracticeTrackLogCollector() : FlowCollector<StoreResponse<List<TrackPracticeModuleResponse>>> {
        override suspend fun emit(practiceCourses: StoreResponse<List<TrackPracticeModuleResponse>>) {

            when (practiceCourses) {
                is StoreResponse.Data ->
                    Log.e(
                        HomePresenter::class.java.simpleName,
                        "fetch Practice Track Size: ${practiceCourses.value.size}"
                    )

                is StoreResponse.NoNewData ->
                    Log.e(
                        HomePresenter::class.java.simpleName,
                        "fetch Practice Track NoNewData"
                    )

                is StoreResponse.Error ->
                    Log.e(
                        HomePresenter::class.java.simpleName,
                        "fetchPracticeCoursesForTrackUsers Error: ${practiceCourses.errorMessageOrNull()}"
                    )

                is StoreResponse.Loading ->
                    Log.e(
                        HomePresenter::class.java.simpleName,
                        "fetch Practice Track Loading"
                    )
            }
        }
    }
}
