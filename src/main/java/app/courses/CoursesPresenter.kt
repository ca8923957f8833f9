/*
 * Drives a course-list view from background work: each callback that needs data launches a
 * coroutine on the main thread, does the fetch on the IO dispatcher, then passes the result to the
 * view if one is still attached. All coroutines share one SupervisorJob. clearResults cancels any
 * pending work and detaches the view, so later launches never reach it.
 */
package app.courses

import android.content.Context
import android.util.Log
import app.community.NewCourseSearchHandler
import app.community.NewCourseHandler
import app.community.RemoteConfigApiHandler
import app.course.contract.CourseListContract
import app.course.contract.SearchContract
import app.courses.presenter.HomePresenter
import app.data.result.Resource
import app.prefs.AppPreferences
import app.course.entity.JobEntity
import com.belmetor.beltalix.data.model.SuccessResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import kotlin.coroutines.CoroutineContext

/**
 * Presenter for the courses list.
 *
 * @property view is the view object which will represent user interaction state changes
 */
class CoursesPresenter(context: Context, view: CourseListContract?) : SearchContract,
    KoinComponent, CoroutineScope {

    /**
     * Nullable so clearResults can drop the reference; every view call is a safe call and does
     * nothing once it is null.
     */
    private var view: CourseListContract?
    private val appPreferences by lazy { get<AppPreferences>() }
    /**
     * A SupervisorJob, so one failing child does not cancel its siblings; it is declared before
     * scope because coroutineContext reads it while scope is built.
     */
    private val job = SupervisorJob()
    private val scope = CoroutineScope(coroutineContext)

    init {
        this.view = view
    }

    /**
     * Fetches the courses for the given tag and shows them in the view.
     *
     * @param searchText course tag name
     */
    override fun showSearchText(searchText: String) {
        scope.launch {
            // The tag search runs on IO and the result is handled back on the main thread; an
            // error is only logged, so the view keeps whatever list it already shows.
            when (val response = withContext(Dispatchers.IO) {
                NewCourseSearchHandler.getCoursesByTag(searchText)
            }) {
                is Resource.Success -> {
                    view?.showCourses(response.data)
                }
                is Resource.Error -> Log.e(
                    HomePresenter::class.simpleName,
                    "get Course Data Error ${response.message}"
                )
            }
        }
    }

    override fun showProgress() {
        // Stores "0" when no notification count is saved yet, before the local course is loaded.
        if (appPreferences.getNotificationCount().isEmpty()) {
            appPreferences.setNotiCount("0")
        }
        initialiseIcons()
    }

    override fun hideProgress() {
        scope.launch {
            // Only a Success whose result is non-null and non-empty reaches the view; errors and
            // empty results are dropped silently.
            val remoteConfigCallBack = withContext(Dispatchers.IO) {
                RemoteConfigApiHandler.getRemoteConfigData("overlay_lead")
            }
            if (remoteConfigCallBack is Resource.Success) {
                val localData = (remoteConfigCallBack.data as SuccessResponse).result
                if (!localData.isNullOrEmpty()) {
                    view?.showError(localData)
                }
            }
        }
    }

    override fun showEmptyState() {
        initialiseIcons()
    }

    override fun clearResults() {
        // A cancelled job cannot be restarted, so coroutines launched through scope after this
        // never run.
        job.cancel()
        view = null
    }

    /**
     * Loads the locally stored course and tells the view when it is not the journey course.
     */
    private fun initialiseIcons() {
        scope.launch {
            val fetchLocalCourseDataResult: JobEntity? = withContext(Dispatchers.IO) {
                NewCourseHandler.getDatabase().jobDao().getCourse()
            }
            if (fetchLocalCourseDataResult != null) {
                val courseId = fetchLocalCourseDataResult.courseId
                // For example, a stored courseId of "JOURNEY" or "journey" shows nothing and
                // "math" calls showNoCourses; a missing row or a null id also does nothing.
                if (courseId != null && !courseId.equals(
                        "journey",
                        ignoreCase = true
                    )
                ) {
                    view?.showNoCourses()
                }
            }
        }
    }

    /**
     * Main plus the shared job: results land on the UI thread and live only as long as the job.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + job

}
