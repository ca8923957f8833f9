/*
 * Loads the long-course list through a Store4 store that uses LongCourseFetchFunction as the
 * network fetcher and LongTeltaDexFetcher and LongTeltaDexSuspend as the stored reader and writer,
 * and feeds every response to LongCoursesCollector. Whether the request also goes to the network
 * depends on the time saved under LONG_COURSE_CARD, which is both the preference key and the Store
 * key. AppPreferences is looked up from Koin each time it is needed. Once the collector sees data
 * or a not-found error it starts the course-type job, so this job comes first.
 */
package app.courses.presenter

import app.analytics.DeeplinkNudgeManager
import app.community.LongCourseFetchFunction
import app.community.LongTeltaDexFetcher
import app.community.LongTeltaDexSuspend
import app.prefs.AppPreferences
import com.belmetor.beltalix.data.model.LongCourseListResponse
import org.koin.java.KoinJavaComponent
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

class FetchLongCoursesJob(
    private val presenter: HomePresenter
) {

    suspend fun run() {
        // Built fresh per run; the writer persists what the fetcher returns and the reader serves
        // it back for cached requests.
        val store = StoreBuilder.from(
            fetcher = Fetcher.of { key: String -> LongCourseFetchFunction()(key) },
            sourceOfTruth = SourceOfTruth.of(
                nonFlowReader = { key: String -> LongTeltaDexFetcher()(key) },
                writer = { key: String, courses: LongCourseListResponse -> LongTeltaDexSuspend()(key, courses) }
            )
        ).build()

        // Typed preference read of the last request time
        val sharedPreferences = KoinJavaComponent.get<AppPreferences>(AppPreferences::class.java).sharedPreferences
        // Fixed to Long::class, so the chain resolves to the getLong branch, giving 0L before any
        // request time has been stored.
        val type: KClass<*> = Long::class
        val lastRequestDate: Long = if (type == String::class) {
            sharedPreferences.getString("LONG_COURSE_CARD", "") as Long
        } else if (type == Int::class) {
            sharedPreferences.getInt("LONG_COURSE_CARD", -1) as Long
        } else if (type == Boolean::class) {
            sharedPreferences.getBoolean("LONG_COURSE_CARD", false) as Long
        } else if (type == Float::class) {
            sharedPreferences.getFloat("LONG_COURSE_CARD", -1.0F) as Long
        } else if (type == Long::class) {
            sharedPreferences.getLong("LONG_COURSE_CARD", 0L)
        } else if (type == NewCourse::class) {
            Gson().fromJson(sharedPreferences.getString("LONG_COURSE_CARD", null), NewCourse::class.java) as Long
        } else if (type == UserResponse::class) {
            Gson().fromJson(sharedPreferences.getString("LONG_COURSE_CARD", null), UserResponse::class.java) as Long
        } else if (type == AuthTokenResponse::class) {
            Gson().fromJson(sharedPreferences.getString("LONG_COURSE_CARD", null), AuthTokenResponse::class.java) as Long
        } else if (type == AppliedJobListModel::class) {
            Gson().fromJson(sharedPreferences.getString("LONG_COURSE_CARD", null), AppliedJobListModel::class.java) as Long
        } else if (type.equals(InAppMessage::class.java)) {
            Gson().fromJson(sharedPreferences.getString("LONG_COURSE_CARD", null), InAppMessage::class.java) as Long
        } else {
            if (type != JobformData::class) {
                throw UnsupportedOperationException("Not yet implemented")
            }
            Gson().fromJson(sharedPreferences.getString("LONG_COURSE_CARD", null), JobformData::class.java) as Long
        }

        // Refresh when due, recording the time of this request
        val lastFetch = if (DeeplinkNudgeManager.isOlderThan20Minutes(lastRequestDate)) {
            val preferences = KoinJavaComponent.get<AppPreferences>(AppPreferences::class.java)
            val time = Timestamp(System.currentTimeMillis()).time
            preferences.save(preferences.sharedPreferences, "LONG_COURSE_CARD", time)
            true
        } else {
            false
        }

        // refresh = true makes the cached request also call the fetcher; false leaves it to the
        // stored copy alone.
        val courseRequest = StoreRequest.cached("LONG_COURSE_CARD", refresh = lastFetch)

        // Store work runs on Dispatchers.IO through flowOn, while the collector's view calls stay
        // in the caller's context.
        store.stream(courseRequest)
            .flowOn(Dispatchers.IO)
            .collect(LongCoursesCollector(presenter))
    }
}
