/*
 * Loads the user's previous course cards through a Store4 store. Its network side is
 * PreviousTeltaDexFetcher, and its stored side reads through PreviousCoursesStoreFetcher and
 * writes through PreviousTeltaDexSave, all under one constant key. Before streaming, it reads a
 * saved Long timestamp from shared preferences. When DeeplinkNudgeManager.isOlderThan20Minutes
 * returns true for that timestamp, it saves the current time and asks the store to refresh;
 * otherwise it asks for cached data. Responses are produced on the IO dispatcher and passed to
 * PreviousCoursesCollector, which shows non-empty data on the presenter's view only while the
 * presenter is refreshing, and logs everything else.
 */
package app.courses.presenter

import android.util.Log
import com.dropbox.android.external.store4.Fetcher
import com.dropbox.android.external.store4.SourceOfTruth
import com.dropbox.android.external.store4.StoreBuilder
import com.dropbox.android.external.store4.StoreRequest
import com.dropbox.android.external.store4.StoreResponse
import app.analytics.DeeplinkNudgeManager
import app.community.PreviousTeltaDexSave
import app.community.PreviousTeltaDexFetcher
import app.community.PreviousCoursesStoreFetcher
import com.belmetor.beltalix.data.model.AppliedJobListModel
import com.belmetor.beltalix.data.model.AuthTokenResponse
import com.belmetor.beltalix.data.model.InAppMessage
import com.belmetor.beltalix.data.model.JobformData
import com.belmetor.beltalix.data.model.NewCourse
import com.belmetor.beltalix.data.model.UserResponse
import com.belmetor.beltalix.data.model.PreviousCourseCard
import com.google.gson.Gson
import java.sql.Timestamp
import kotlin.reflect.KClass
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flowOn

/**
 * One string serves both as the store key and as the preferences key holding the last refresh
 * time.
 */
private const val PREVIOUS_COURSE_CARD = "PREVIOUS_COURSE_CARD"

class PreviousCoursesFetchCoroutine(
    private val presenter: HomePresenter
) {
    /**
     * A new store is built on every call, so no in-memory cache carries over from an earlier call.
     */
    suspend fun fetchPreviousCourses() {
        // A null fetch result becomes an empty list, so the store writes and emits an empty list
        // instead of failing; the collector ignores empty lists.
        val fetcher = Fetcher.of { key: String -> PreviousTeltaDexFetcher(presenter.userId)(key) ?: ArrayList() }
        val previousCoursesStoreFetcher = PreviousCoursesStoreFetcher()
        val previousTeltaDexFetch = PreviousTeltaDexSave()
        // The one-shot reader is wrapped by the store into its data flow, and the writer persists
        // each fetched list under the same key.
        val sourceOfTruth = SourceOfTruth.of(
            nonFlowReader = { key: String -> previousCoursesStoreFetcher(key) },
            writer = { key: String, cards: ArrayList<PreviousCourseCard> -> previousTeltaDexFetch(key, cards) }
        )
        val previousCourseFlow = StoreBuilder.from(fetcher, sourceOfTruth).build()

        // Typed read of the stored value; only the Long branch applies here
        val sharedPreferences = DeeplinkNudgeManager.preferences.value.sharedPreferences
        val type: KClass<*> = Long::class
        // A missing key reads as 0L through getLong's default.
        val previousCourseCard: Long? = when {
            type == String::class ->
                sharedPreferences.getString(PREVIOUS_COURSE_CARD, "") as Long?
            type == Int::class ->
                sharedPreferences.getInt(PREVIOUS_COURSE_CARD, -1) as Long?
            type == Boolean::class ->
                sharedPreferences.getBoolean(PREVIOUS_COURSE_CARD, false) as Long?
            type == Float::class ->
                sharedPreferences.getFloat(PREVIOUS_COURSE_CARD, -1.0f) as Long?
            type == Long::class ->
                sharedPreferences.getLong(PREVIOUS_COURSE_CARD, 0L)
            type == NewCourse::class ->
                Gson().fromJson(sharedPreferences.getString(PREVIOUS_COURSE_CARD, null), NewCourse::class.java) as Long?
            type == UserResponse::class ->
                Gson().fromJson(sharedPreferences.getString(PREVIOUS_COURSE_CARD, null), UserResponse::class.java) as Long?
            type == AuthTokenResponse::class ->
                Gson().fromJson(sharedPreferences.getString(PREVIOUS_COURSE_CARD, null), AuthTokenResponse::class.java) as Long?
            type == AppliedJobListModel::class ->
                Gson().fromJson(sharedPreferences.getString(PREVIOUS_COURSE_CARD, null), AppliedJobListModel::class.java) as Long?
            (type as Any) == InAppMessage::class.java ->
                Gson().fromJson(sharedPreferences.getString(PREVIOUS_COURSE_CARD, null), InAppMessage::class.java) as Long?
            type == JobformData::class ->
                Gson().fromJson(sharedPreferences.getString(PREVIOUS_COURSE_CARD, null), JobformData::class.java) as Long?
            else -> throw UnsupportedOperationException("Not yet implemented")
        }

        // Ask for a refresh when the stored timestamp calls for one, and store the current time
        val refresh = if (!DeeplinkNudgeManager.isOlderThan20Minutes(previousCourseCard ?: 0L)) {
            // A recent timestamp means a cached request with no forced network fetch, and the
            // saved time is left as it is.
            false
        } else {
            val preferences = DeeplinkNudgeManager.preferences.value
            val time = Timestamp(System.currentTimeMillis()).time
            // The time, in epoch milliseconds, is saved before the stream starts, so the next call
            // compares against this moment.
            preferences.putValue(preferences.sharedPreferences, PREVIOUS_COURSE_CARD, time)
            true
        }
        // With refresh true, Store serves any stored cards and also fetches from the network; with
        // false it fetches only when nothing is stored.
        val request = StoreRequest.cached(PREVIOUS_COURSE_CARD, refresh)

        (previousCourseFlow.stream(request)).flowOn(Dispatchers.IO).collect(
            PreviousCoursesCollector(presenter)
        )
    }


    /**
     * Receives each Store response in order. Only Data can reach the view; Error, Loading and
     * NoNewData are just logged.
     */
    class PreviousCoursesCollector(private val presenter: HomePresenter):
        FlowCollector<StoreResponse<ArrayList<PreviousCourseCard>>> {
        override suspend fun emit(value: StoreResponse<ArrayList<PreviousCourseCard>>) {
            when (value) {
                is StoreResponse.Data ->  {
                    // Logs the list size for every Data response, including empty ones, before the
                    // checks below.
                    Log.e(HomePresenter::class.simpleName, "PREVIOUS COURSE RESPONSE: "
                            + value.value.size
                    )

                    // Both checks must pass: an empty list never reaches the view, and data
                    // arriving while presenter.isRefresh is false is dropped. A null view is
                    // skipped by the safe call.
                    if (value.value.isNotEmpty()) {
                        if (presenter.isRefresh) {
                            presenter.view?.showPreviousCourses(
                                value.value
                            )
                        }
                    }
                }
                is StoreResponse.Error ->
                    Log.e(
                        HomePresenter::class.simpleName,
                        "fetchPreviousCourses Error: " + value.errorMessageOrNull()
                    )
                is StoreResponse.Loading ->
                    Log.e(
                        HomePresenter::class.simpleName,
                        "fetchPreviousCourses Loading"
                    )
                is StoreResponse.NoNewData ->
                    Log.e(HomePresenter::class.simpleName, "fetchPreviousCourses NoNewData")
            }
        }
    }
}
