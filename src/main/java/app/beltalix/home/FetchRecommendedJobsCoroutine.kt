/*
 * Loads recommended jobs for a salary floor and city through a Store pipeline and passes them to
 * the presenter's view. It builds a filter map for NewJobsHandler.fetchJobs and wraps that fetch,
 * plus the handler's read and save functions, into a Fetcher and a SourceOfTruth. A saved
 * timestamp and filter string in the job store's shared preferences decide whether a network
 * refresh is forced. The stream runs upstream on Dispatchers.IO, and each response is handled in
 * turn: data goes to showJobs, errors to a toast and the log, and loading and no-new-data only to
 * the log.
 */
package app.beltalix.home

import android.util.Log
import app.analytics.DeeplinkNudgeManager
import app.community.NewJobsHandler
import app.view.helpers.hasLongEntry
import com.dropbox.android.external.store4.Fetcher
import com.dropbox.android.external.store4.SourceOfTruth
import com.dropbox.android.external.store4.StoreBuilder
import com.dropbox.android.external.store4.StoreRequest
import com.dropbox.android.external.store4.StoreResponse
import com.belmetor.beltalix.data.model.AppliedJobListModel
import com.belmetor.beltalix.data.model.AuthTokenResponse
import com.belmetor.beltalix.data.model.InAppMessage
import com.belmetor.beltalix.data.model.JobformData
import com.belmetor.beltalix.data.model.NewCourse
import com.belmetor.beltalix.data.model.UserResponse
import com.belmetor.beltalix.models.NewJobsResponse
import com.google.gson.Gson
import java.sql.Timestamp
import kotlin.reflect.KClass
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flowOn

/**
 * Holds the inputs for one fetch; the presenter supplies the log tag and a view that may be null.
 */
class FetchRecommendedJobsCoroutine(
    private val salMin: Int,
    private val city: String,
    private val presenter: JobCategoryPresenter
) {

    suspend fun fetchRecommendedJobs() {

        // These entries are handed unchanged to fetchJobs; empty strings are sent for the filters
        // this call doesn't set, and salmax is a fixed upper bound.
        val filterAndSortParamsMap: HashMap<String?, Any?> = HashMap()
        filterAndSortParamsMap.put("salmin", salMin)
        filterAndSortParamsMap.put("salmax", 10000000)
        filterAndSortParamsMap.put("page", 1)
        filterAndSortParamsMap.put("page_length", 2)
        filterAndSortParamsMap.put("tags", "")
        filterAndSortParamsMap.put("exp", "")
        filterAndSortParamsMap.put("type", "")
        filterAndSortParamsMap.put("interviewhome", "")
        filterAndSortParamsMap.put("city", city)
        filterAndSortParamsMap.put("name", "")
        filterAndSortParamsMap.put("job_type", "")
        filterAndSortParamsMap.put("qualification", "")

        val jobsHandler = NewJobsHandler
        var page = ""
        var pageLength = "15"
        // Both entries are always set above, so both branches run: page becomes "1" and pageLength
        // "2", and the "15" default is never used.
        if (filterAndSortParamsMap["page"] != null) {
            page = filterAndSortParamsMap["page"].toString()
        }
        if (filterAndSortParamsMap["page_length"] != null) {
            pageLength = filterAndSortParamsMap["page_length"].toString()
        }

        // The fetcher ignores the Store key and captures the map and page strings, so every key
        // sends the same request.
        val fetcher = Fetcher.of { _: String ->
            jobsHandler.fetchJobs(filterAndSortParamsMap, page, pageLength)
        }
        // Reads and writes go through NewJobsHandler under the key Store passes, which here is
        // always "JOBS_DATA".
        val sourceOfTruth = SourceOfTruth.of(
            nonFlowReader = { key: String -> jobsHandler.readJobs(key) },
            writer = { key: String, output: List<NewJobsResponse> -> jobsHandler.saveJobs(key, output) }
        )

        // Time of the last refresh of the jobs data
        val preferences = jobsHandler.getJobStore().sharedPreferences
        // type is fixed to Long::class, so the when below takes only the getLong branch, which
        // yields 0L when nothing has been saved.
        val type: KClass<*> = Long::class
        val lastUpdated: Long? = when {
            type == String::class -> preferences.getString("JOBS_DATA", "") as Long?
            type == Int::class -> preferences.getInt("JOBS_DATA", -1) as Long?
            type == Boolean::class -> preferences.getBoolean("JOBS_DATA", false) as Long?
            type == Float::class -> preferences.getFloat("JOBS_DATA", -1.0f) as Long?
            type == Long::class -> preferences.getLong("JOBS_DATA", 0L)
            type == NewCourse::class -> Gson().fromJson(preferences.getString("JOBS_DATA", null), NewCourse::class.java) as Long?
            type == UserResponse::class -> Gson().fromJson(preferences.getString("JOBS_DATA", null), UserResponse::class.java) as Long?
            type == AuthTokenResponse::class -> Gson().fromJson(preferences.getString("JOBS_DATA", null), AuthTokenResponse::class.java) as Long?
            type == AppliedJobListModel::class -> Gson().fromJson(preferences.getString("JOBS_DATA", null), AppliedJobListModel::class.java) as Long?
            type == InAppMessage::class -> Gson().fromJson(preferences.getString("JOBS_DATA", null), InAppMessage::class.java) as Long?
            type == JobformData::class -> Gson().fromJson(preferences.getString("JOBS_DATA", null), JobformData::class.java) as Long?
            else -> throw UnsupportedOperationException("Not yet implemented")
        }

        // For example, salMin 20000 and city "Pune" give "20000_Pune"; comparing it with the saved
        // JOBS_DATA_FILTER shows whether the search changed.
        val filter = "${salMin}_$city"
        val refresh: Boolean
        // refresh is true when hasLongEntry accepts lastUpdated, or when the stored jobs were
        // fetched for another salMin or city. The current time and filter are stored before the
        // request, so the next call sees them.
        if (!hasLongEntry(lastUpdated, DeeplinkNudgeManager) && preferences.getString("JOBS_DATA_FILTER", null) == filter) {
            // The stored data is accepted and matches this filter, so Store may serve the cached
            // list without calling the fetcher.
            refresh = false
        } else {
            val jobStore = jobsHandler.getJobStore()
            // Timestamp(...).time gives back the same epoch milliseconds, and that value is what
            // later calls pass to hasLongEntry.
            val time = Timestamp(System.currentTimeMillis()).time
            jobStore.setValue(jobStore.sharedPreferences, "JOBS_DATA", time)
            jobStore.setValue(jobStore.sharedPreferences, "JOBS_DATA_FILTER", filter)
            refresh = true
        }

        // The stored jobs ignore the key, so one entry serves every filter combination; a changed
        // filter forces the refresh above.
        val request = StoreRequest.cached(
            key = "JOBS_DATA",
            refresh = refresh
        )
        // A new Store is built on each call, so no in-memory cache survives between calls; with
        // refresh true the fetcher runs even when cached data exists.
        StoreBuilder.from(fetcher, sourceOfTruth).build().stream(request)
            .flowOn(Dispatchers.IO)
            .collect {
                when (it) {
                    is StoreResponse.Loading -> {
                        Log.e(presenter.tag, "fetchAndShowRecommendedJobs Loading")
                    }
                    is StoreResponse.NoNewData -> {
                        Log.e(presenter.tag, "fetchAndShowRecommendedJobs NoNewData")
                    }
                    is StoreResponse.Data -> {
                        // showJobs gets salMin as text and a new ArrayList holding the emitted
                        // jobs.
                        presenter.view?.showJobs("${salMin}", ArrayList(it.value))
                    }

                    is StoreResponse.Error -> {
                        // If the view is null, the toast is dropped but the error is still logged.
                        presenter.view?.showToast("Error while loading jobs data", 0)
                        Log.e(
                            presenter.tag,
                            "fetchAndShowRecommendedJobs Error: ${it.errorMessageOrNull()}"
                        )
                    }
                }
            }
    }
}
