/*
 * Loads the course-type cards through a Store4 store that pairs a network fetcher with a persisted
 * source of truth, and hands every response to CourseTypeCardsCollector. A time saved in shared
 * preferences under COURSE_TYPE_CARD decides whether the request also refreshes from the network
 * or only serves what is stored. The same string is both the preference key and the Store key.
 * LongCoursesCollector launches run() after long courses arrive or come back not found.
 */
package app.courses.presenter

import app.analytics.DeeplinkNudgeManager
import app.community.AppModule
import com.belmetor.beltalix.data.model.CourseType
import app.community.CourseTypeCardsStoreFetcher
import app.community.CourseTypeCardsStoreReader
import app.community.CourseTypeCardsStoreWriter
import com.dropbox.android.external.store4.Fetcher
import com.dropbox.android.external.store4.SourceOfTruth
import com.dropbox.android.external.store4.StoreBuilder
import com.dropbox.android.external.store4.StoreRequest
import com.belmetor.beltalix.data.model.AppliedJobListModel
import com.belmetor.beltalix.data.model.AuthTokenResponse
import com.belmetor.beltalix.data.model.InAppMessage
import com.belmetor.beltalix.data.model.JobformData
import com.belmetor.beltalix.data.model.NewCourse
import com.belmetor.beltalix.data.model.UserResponse
import com.google.gson.Gson
import java.sql.Timestamp
import kotlin.reflect.KClass
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn

class FetchCourseTypeCardsJob(
    private val presenter: HomePresenter
) {

    suspend fun run() {
        // A new store is built on every run, so no in-memory cache carries over between runs;
        // cached reads come from the reader over the copy the writer saved.
        val store = StoreBuilder.from(
            fetcher = Fetcher.of { key: String -> CourseTypeCardsStoreFetcher()(key) },
            sourceOfTruth = SourceOfTruth.of(
                nonFlowReader = { key: String -> CourseTypeCardsStoreReader()(key) },
                writer = { key: String, types: ArrayList<CourseType> -> CourseTypeCardsStoreWriter()(key, types) }
            )
        ).build()

        // Typed preference read of the last request time
        val sharedPreferences = AppModule.preferencesLazy.value.sharedPreferences
        // type is always Long::class here, so only the getLong branch is taken; it gives 0L when
        // no time has been saved yet.
        val type: KClass<*> = Long::class
        val lastRequestDate: Long = if (type == String::class) {
            sharedPreferences.getString("COURSE_TYPE_CARD", "") as Long
        } else if (type == Int::class) {
            sharedPreferences.getInt("COURSE_TYPE_CARD", -1) as Long
        } else if (type == Boolean::class) {
            sharedPreferences.getBoolean("COURSE_TYPE_CARD", false) as Long
        } else if (type == Float::class) {
            sharedPreferences.getFloat("COURSE_TYPE_CARD", -1.0F) as Long
        } else if (type == Long::class) {
            sharedPreferences.getLong("COURSE_TYPE_CARD", 0L)
        } else if (type == NewCourse::class) {
            Gson().fromJson(sharedPreferences.getString("COURSE_TYPE_CARD", null), NewCourse::class.java) as Long
        } else if (type == UserResponse::class) {
            Gson().fromJson(sharedPreferences.getString("COURSE_TYPE_CARD", null), UserResponse::class.java) as Long
        } else if (type == AuthTokenResponse::class) {
            Gson().fromJson(sharedPreferences.getString("COURSE_TYPE_CARD", null), AuthTokenResponse::class.java) as Long
        } else if (type == AppliedJobListModel::class) {
            Gson().fromJson(sharedPreferences.getString("COURSE_TYPE_CARD", null), AppliedJobListModel::class.java) as Long
        } else if (type.equals(InAppMessage::class.java)) {
            Gson().fromJson(sharedPreferences.getString("COURSE_TYPE_CARD", null), InAppMessage::class.java) as Long
        } else {
            if (type != JobformData::class) {
                throw UnsupportedOperationException("Not yet implemented")
            }
            Gson().fromJson(sharedPreferences.getString("COURSE_TYPE_CARD", null), JobformData::class.java) as Long
        }

        // Refresh when due, recording the time of this request
        val lastFetch = if (DeeplinkNudgeManager.isOlderThan20Minutes(lastRequestDate)) {
            val preferences = AppModule.preferencesLazy.value
            val time = Timestamp(System.currentTimeMillis()).time
            preferences.save(preferences.sharedPreferences, "COURSE_TYPE_CARD", time)
            true
        } else {
            false
        }

        // With refresh false, cached serves the source of truth only; with refresh true it also
        // calls the fetcher, whose result is written and then emitted.
        val request = StoreRequest.cached("COURSE_TYPE_CARD", refresh = lastFetch)

        // flowOn moves the store's reading and fetching to Dispatchers.IO while the collector runs
        // in the caller's context, and run() suspends for as long as the stream is collected.
        store.stream(request)
            .flowOn(Dispatchers.IO)
            .collect(CourseTypeCardsCollector(presenter))
    }
}
