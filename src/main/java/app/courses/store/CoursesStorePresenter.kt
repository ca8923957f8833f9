/*
 * Streams the course list from a Store4 store backed by CoursesStoreHandler's fetch, read and save
 * functions, and shows any non-empty result on the view. onContinue sets the notification count to
 * "0" if it is empty and asks the view to add listeners. onComplete builds the store and decides,
 * from a saved timestamp, whether to force a fetch. onStart cancels job and clears view, so later
 * onComplete launches on the shared scope are cancelled.
 */
package app.courses.store

import android.content.Context
import android.util.Log
import com.dropbox.android.external.store4.Fetcher
import com.dropbox.android.external.store4.SourceOfTruth
import com.dropbox.android.external.store4.StoreBuilder
import com.dropbox.android.external.store4.StoreRequest
import com.dropbox.android.external.store4.StoreResponse
import com.belmetor.beltalix.community.CoursesStoreHandler
import app.course.contract.CourseActionContract
import app.course.contract.TeltaDexContract
import com.belmetor.beltalix.data.model.CoursesStoreModel
import app.prefs.AppPreferences
import app.analytics.DeeplinkNudgeManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import java.sql.Timestamp
import kotlin.coroutines.CoroutineContext

class CoursesStorePresenter(context: Context, private var view: TeltaDexContract?) :
    CourseActionContract, CoroutineScope, KoinComponent {

    /**
     * Koin resolves this on first access, not when the presenter is built.
     */
    private val prefsLazy: AppPreferences by inject()

        private val job: Job = Job()
        override val coroutineContext: CoroutineContext
            get() = Dispatchers.Main + job

        /**
         * Uses the same job as coroutineContext, so onStart's cancel stops this scope too.
         */
        private val scope = CoroutineScope(coroutineContext)


    override fun onStart() {
        job.cancel()
        view = null
    }

    override fun onContinue() {
        if(prefsLazy.getNotificationCount().isEmpty())
            prefsLazy.setNotiCount("0")
        view?.addListeners()
    }

    override fun onComplete() {
        scope.launch {
            // A new store is built on each call, and every lambda ignores its String key, so the
            // key sent to the store does not change which data is used.
            val store = StoreBuilder.from(
                fetcher = Fetcher.of { _: String -> CoursesStoreHandler.fetchCourses() },
                sourceOfTruth = SourceOfTruth.of(
                    nonFlowReader = { _: String -> CoursesStoreHandler.readCourses() },
                    writer = { _: String, courses: List<CoursesStoreModel> -> CoursesStoreHandler.saveCourses(courses) }
                )
            ).build()

            // Force a refresh once the stored timestamp has expired, and remember the new fetch time
            val storePrefs = CoursesStoreHandler.preferences
            // With no saved value the timestamp reads as 0. The new time is written before the
            // stream starts, whatever the fetch later returns.
            val refreshPreference = if (DeeplinkNudgeManager.isOlderThan20Minutes(storePrefs.prefs.getLong("COURSE_STORE_TIMESTAMP", 0L))) {
                val handlerPrefs = CoursesStoreHandler.preferences
                handlerPrefs.putValue(handlerPrefs.prefs, "COURSE_STORE_TIMESTAMP", Timestamp(System.currentTimeMillis()).time)
                true
            } else {
                false
            }

            // flowOn moves the store's upstream work to IO, while collect runs on Main so the view
            // can be touched.
            store.stream(StoreRequest.cached("COURSESSTORE", refreshPreference)).flowOn(Dispatchers.IO).collect {
                when(it) {
                    is StoreResponse.Data -> {
                        // An empty list is skipped, which leaves the view's loading state
                        // unchanged.
                        if(it.value.isNotEmpty()){
                            val dataM = arrayListOf<CoursesStoreModel>()
                            for(data in it.value)
                                dataM+= data
                            view?.showStoreCourses(dataM)
                            view?.setLoading(false)
                        }
                    }
                    is StoreResponse.Error -> {
                        // Errors are only logged, and setLoading(false) is not called here.
                        Log.e(CoursesStorePresenter::class.simpleName, "fetch Error: " + it.errorMessageOrNull())
                    }
                    is StoreResponse.Loading -> {
                        Log.e(CoursesStorePresenter::class.simpleName, "fetch Loading")
                    }
                    is StoreResponse.NoNewData -> {
                        Log.e(CoursesStorePresenter::class.simpleName, "fetch NoNewData")
                    }
                }
            }
        }
    }

}
