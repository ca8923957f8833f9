/*
 * Runs a paged job search: onFiltersChanged fetches page 1 for a new filter map on the IO
 * dispatcher and keeps that map, then onSliderChanged appends later pages as the list scrolls,
 * reusing the map with updated page keys. Both publish results to the view on the main thread.
 * They share page, isLoading and isLastPage, which decide whether another fetch may start.
 * onFiltersChanged must run first, since paging dereferences the stored map. onReset cancels all
 * work and detaches the view.
 */
package app.jobs.search

import android.content.Context
import android.widget.Toast
import app.community.NewJobSearchHandler
import app.data.result.Resource
import app.jobs.callbacks.JobFilterCallback
import app.jobs.callbacks.JobsListView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext

class JobSearchPresenter(private val context: Context, private var view: JobsListView?) :
    JobFilterCallback, CoroutineScope {

    private var queryParams: HashMap<String, String>? = null

    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + job

    private val job = Job()
    /**
     * Built from Main plus job, so every launch here runs on the main thread and is cancelled with
     * job; job must be initialised first because the getter reads it.
     */
    private val scope = CoroutineScope(coroutineContext)

    /**
     * Next page to request; onFiltersChanged always fetches page 1, so scrolling starts at 2.
     */
    private var page = 2
    private val pageSize = 15
    private var isLoading = false
    private var isLastPage = false
    private var pageJob: Job? = null


    override fun onSliderChanged(
        visibleItem: Int?,
        visibleItemCount: Int?,
        totalItemCount: Int?
    ) {

        if (visibleItem !== null && visibleItemCount !== null && totalItemCount !== null) {
            if (isLastPage.not() && isLoading.not()) {
                // Fires when visibleItem + totalItemCount reaches visibleItemCount, e.g. 10 + 5 >=
                // 15 loads the next page.
                if (visibleItem + totalItemCount >= visibleItemCount && totalItemCount >= 0) {
                    queryParams!!["page"] = page.toString()
                    queryParams!!["page_length"] = pageSize.toString()
                    // Page is advanced and isLoading set before launching, so further scroll
                    // events are ignored until this page returns.
                    page += 1;
                    isLoading = true
                    pageJob = scope.launch {
                        val jobs = withContext(Dispatchers.IO) {
                            NewJobSearchHandler.getJobSearchData(queryParams!!)
                        }

                        when (jobs) {
                            is Resource.Success -> {
                                isLoading = false
                                if (jobs.data.size > 0) {
                                    view?.addJobs(jobs.data)
                                    // A short page, e.g. 7 of 15, means no more results remain, so
                                    // paging stops.
                                    if (jobs.data.size < pageSize) {
                                        isLastPage = true
                                    }
                                } else {
                                    isLastPage = true
                                }
                            }
                            is Resource.Error -> {
                                isLoading = false
                                // Undo the earlier increment so the next scroll retries the same
                                // page.
                                page -= 1
                                Toast.makeText(
                                    context,
                                    "Error while loading jobs",
                                    Toast.LENGTH_SHORT
                                ).show()
                            }
                        }
                    }
                }
            }
        }
    }

    override fun onReset() {
        // Cancels every coroutine launched through scope; job stays cancelled, so later launches
        // do not run and the presenter cannot be reused.
        job.cancel()
        view = null
    }

    override fun onFiltersChanged(filterParameter: HashMap<String, String>) {
        view?.setLoading(true)
        // Drop any in-flight page load and clear isLoading, so old results don't mix with the new
        // filter set and paging isn't left blocked.
        pageJob?.cancel()
        isLoading = false
        scope.launch {
            val jobs = withContext(Dispatchers.IO) {
                // queryParams becomes the same map object, so the page keys written here and by
                // onSliderChanged also change the caller's map.
                this@JobSearchPresenter.queryParams = filterParameter
                filterParameter["page"] = "1"
                filterParameter["page_length"] = pageSize.toString()
                NewJobSearchHandler.getJobSearchData(filterParameter)
            }

            when (jobs) {
                is Resource.Success -> {
                    view?.setLoading(false)
                    // Paging state is reset when the filtered load finishes.
                    isLastPage = false;
                    page = 2;
                    view?.showJobs(jobs.data)
                    if (jobs.data.size == 0) {
                        view?.showEmpty()
                    } else {
                        // E.g. 9 results under a pageSize of 15 is the whole result set, so paging
                        // is turned off.
                        if (jobs.data.size < pageSize) {
                            view?.showJobs(jobs.data)
                            page = 2;
                            isLastPage = true
                        } else {
                            // Set the loaded array

                            view?.showJobs(jobs.data)
                            page = 2;
                            isLastPage = false
                        }
                    }
                }
                is Resource.Error -> {
                    view?.setLoading(false)
                    page = 1
                    isLastPage = false
                    Toast.makeText(context, "Error while loading jobs data", Toast.LENGTH_SHORT)
                        .show()
                }
            }
        }
    }
}
