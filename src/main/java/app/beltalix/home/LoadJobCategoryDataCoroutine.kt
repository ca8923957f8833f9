/*
 * Loads the job categories for one category id through the same Store pattern and shows them on
 * the presenter's view. The fetcher uses categoryId, but the source of truth reads and saves under
 * "JOB_CATEGORIES", so one cached list is shared across category ids. A refresh is forced only
 * when hasLongEntry accepts the saved timestamp, and in that case the timestamp is rewritten
 * before the request. When a non-empty list arrives, it is shown and loading is hidden; loading is
 * shown again unless the user's course marks them as a journey or track user.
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
import com.belmetor.beltalix.models.NewJobCategoriesResponse
import com.google.gson.Gson
import java.sql.Timestamp
import kotlin.reflect.KClass
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flowOn

/**
 * Only the fetcher reads categoryId; the presenter supplies the tag, the nullable view and
 * appPreferences.
 */
class LoadJobCategoryDataCoroutine(private val categoryId: String, private val presenter: JobCategoryPresenter) {

    suspend fun loadJobCategoryData() {
        val jobsHandler = NewJobsHandler
        val fetcher = Fetcher.of { _: String -> jobsHandler.fetchJobCategories(categoryId) }
        val sourceOfTruth = SourceOfTruth.of(
            nonFlowReader = { key: String -> jobsHandler.readJobCategories(key) },
            writer = { key: String, output: ArrayList<NewJobCategoriesResponse> -> jobsHandler.saveJobCategories(key, output) }
        )

        // Time of the last refresh of the job categories
        val preferences = jobsHandler.getJobStore().sharedPreferences
        // Because type is Long::class, only the getLong branch runs, and a missing entry reads as
        // 0L.
        val type: KClass<*> = Long::class
        val lastUpdated: Long? = when {
            type == String::class -> preferences.getString("JOB_CATEGORIES", "") as Long?
            type == Int::class -> preferences.getInt("JOB_CATEGORIES", -1) as Long?
            type == Boolean::class -> preferences.getBoolean("JOB_CATEGORIES", false) as Long?
            type == Float::class -> preferences.getFloat("JOB_CATEGORIES", -1.0f) as Long?
            type == Long::class -> preferences.getLong("JOB_CATEGORIES", 0L)
            type == NewCourse::class -> Gson().fromJson(preferences.getString("JOB_CATEGORIES", null), NewCourse::class.java) as Long?
            type == UserResponse::class -> Gson().fromJson(preferences.getString("JOB_CATEGORIES", null), UserResponse::class.java) as Long?
            type == AuthTokenResponse::class -> Gson().fromJson(preferences.getString("JOB_CATEGORIES", null), AuthTokenResponse::class.java) as Long?
            type == AppliedJobListModel::class -> Gson().fromJson(preferences.getString("JOB_CATEGORIES", null), AppliedJobListModel::class.java) as Long?
            type == InAppMessage::class -> Gson().fromJson(preferences.getString("JOB_CATEGORIES", null), InAppMessage::class.java) as Long?
            type == JobformData::class -> Gson().fromJson(preferences.getString("JOB_CATEGORIES", null), JobformData::class.java) as Long?
            else -> throw UnsupportedOperationException("Not yet implemented")
        }

        val refresh: Boolean
        // No filter is saved here, so a different categoryId by itself never forces a refresh.
        if (!hasLongEntry(lastUpdated, DeeplinkNudgeManager)) {
            refresh = false
        } else {
            val jobStore = jobsHandler.getJobStore()
            val time = Timestamp(System.currentTimeMillis()).time
            // The time is saved before the request, so the next call checks against this attempt
            // even if the fetch fails.
            jobStore.setValue(jobStore.sharedPreferences, "JOB_CATEGORIES", time)
            refresh = true
        }

        // The key is a constant, matching the shared source-of-truth entry.
        val request = StoreRequest.cached(key = "JOB_CATEGORIES", refresh = refresh)
        StoreBuilder.from(fetcher, sourceOfTruth).build().stream(request)
            .flowOn(Dispatchers.IO)
            .collect {
                when (it) {
                    is StoreResponse.Loading -> {
                        Log.e(presenter.tag, "loadJobCategoryData Loading")
                    }
                    is StoreResponse.NoNewData -> {
                        Log.e(presenter.tag, "loadJobCategoryData NoNewData")
                    }
                    is StoreResponse.Data -> {
                        // A null or empty list is skipped, so the loading state stays as it was.
                        if (!it.value.isNullOrEmpty()) {
                            presenter.view?.showJobCategories(it.value)

                            presenter.view?.hideLoading()
                            // For example, course "Journey Basics" gives true, "" gives true,
                            // missing user data or course gives true, and "Design" gives false.
                            val isJTracker = presenter.appPreferences.getUserData()?.course?.let {
                                it.isEmpty() || it.lowercase().let { course ->
                                    course.contains("journey") || course.contains("track")
                                }
                            } ?: true

                            // Loading therefore comes back only for a non-empty course that
                            // contains neither "journey" nor "track".
                            if (!isJTracker) {
                                presenter.view?.showLoading()
                            }
                        }
                    }
                    is StoreResponse.Error -> {
                        // Unlike the jobs loader, the error message is not logged here, only shown
                        // as a toast when a view exists.
                        presenter.view?.showToast("Error while loading jobs data", 0)
                    }
                }
            }

    }
}
