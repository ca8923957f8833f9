/*
 * Drives a track-jobs screen by fetching job pages and placement status off the main thread and
 * pushing results to an optional view. Coroutines run on the main dispatcher under one supervisor
 * job, and network calls switch to the IO dispatcher. hideLoading must run before showList,
 * because it loads the course name that showList checks. Pagination state (idle, hasMore, page,
 * nextPage) is shared between onScrollEnd and its coroutine, and onDone detaches the view and
 * cancels all work.
 */
package app.jobs.tracking

import android.content.Context
import android.util.Log
import app.community.NewJobsHandler
import app.data.result.Resource
import app.jobs.track.TrackJobsCallbacks
import app.jobs.track.TrackJobsFragmentView
import app.prefs.AppPreferences
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class TrackJobPresenter(context: Context, internal var view: TrackJobsCallbacks?) : TrackJobsFragmentView, CoroutineScope, KoinComponent {
    private var courseName: String? = null
    private val prefs: AppPreferences by inject()

    /**
     * SupervisorJob keeps one failed child from cancelling its siblings, and cancelling it in
     * onDone stops every coroutine launched here.
     */
    private val job: Job = SupervisorJob()

    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + job

    /**
     * Built from coroutineContext, so it shares job and is cancelled with it.
     */
    private val scope: CoroutineScope = CoroutineScope(coroutineContext)

    /**
     * idle blocks overlapping page requests, and hasMore turns false once an empty page arrives.
     */
    private var idle = true
    private var hasMore = true

    /**
     * page is the page in flight and nextPage the one to request next. For example, the first
     * scroll end sets page to 2 and nextPage to 3.
     */
    private var page = 1
    private var nextPage = 2

    fun getUserPrefs(): AppPreferences = prefs

    /**
     * Nulling view makes late results fall through the safe calls.
     */
    override fun onDone() {
        view = null
        job.cancel()
    }

    override fun showList() {
        // courseName stays null until hideLoading sets it, so until then this does nothing.
        courseName?.let {
            // Loading proceeds only when the course equals "track", ignoring case.
            if (it.isNotEmpty() && !it.equals("journey", true) && it.equals("track", true)) {
                it.equals("bde", true)
                // The applied loader runs alongside the page-1 fetch below, with no ordering
                // between them.
                scope.launch {
                    TrackJobPresenterAppliedLoader(this@TrackJobPresenter).load()
                }
                scope.launch {
                    // Fetch Track jobs list
                    when (val response = withContext(Dispatchers.IO) {
                        // Always page 1, and later pages come from onScrollEnd starting at 2.
                        NewJobsHandler.getTrackJobsData(1)
                    }) {
                        is Resource.Success -> {
                            view?.hideAll()
                            // A null or empty list shows the no-jobs state instead.
                            if (response.data != null && response.data.isNotEmpty()) {
                                view?.showTrackedList(response.data)
                            } else {
                                view?.showNoJobs()
                            }
                        }
                        is Resource.Error -> {
                            view?.showToast("An error occurred in fetching jobs", 0)
                            Log.e(TrackJobPresenter::class.simpleName, "getTrackJobData Error: ${response.message}}")
                        }
                    }
                }
            }
        }
    }

    override fun onScrollEnd() {
        if (idle && hasMore) {
            idle = false
            page = nextPage
            nextPage += 1

            scope.launch {
                // Fetch next page of track jobs
                when (val response = withContext(Dispatchers.IO) {
                    NewJobsHandler.getTrackJobsData(page)
                }) {
                    is Resource.Success -> {
                        // An empty page ends pagination for this presenter's lifetime.
                        if(!response.data.isNullOrEmpty()) {
                            view?.showPendingList(response.data)
                        } else {
                            hasMore = false
                        }
                        idle = true
                    }
                    is Resource.Error -> {
                        Log.e(TrackJobPresenter::class.simpleName, "fetch data error: ${response.message}")
                        // Rolling nextPage back retries the same page. For example, if page 3
                        // fails, the next scroll end requests 3 again and sets nextPage to 4.
                        nextPage = page
                        idle = true
                    }
                }
            }
        }
    }

    override fun showEmpty() {
        scope.launch {
            // Get placement status
            when (val response = withContext(Dispatchers.IO) {
                NewJobsHandler.getPlacementStatus()
            }) {
                is Resource.Success -> {
                    view?.showPlacement(response.data)
                }
                is Resource.Error -> {
                    Log.e(TrackJobPresenter::class.simpleName, "getTrackPlacementStatus Error: ${response.message}}")
                }
            }
        }
    }

    override fun hideLoading() {
        val userId = getUserPrefs().authTokenResponse?.userid
        val number = getUserPrefs().authTokenResponse?.mobile
        // This is the courseName that showList later checks.
        courseName = getUserPrefs().userData?.course

        view?.onFailure()


        scope.launch {
            ShowingTrackJobsLoader(this@TrackJobPresenter).load()
        }
    }

}
